package com.hp.hponeview.data.network.logical_interconnects;

public class InterconnectFibEntry {
}
