package com.hp.hponeview.data.network.interconnects;

public class Interconnect {
}
