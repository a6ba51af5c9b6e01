package com.hp.hponeview.data.network;

public class NetworkSet {
}
