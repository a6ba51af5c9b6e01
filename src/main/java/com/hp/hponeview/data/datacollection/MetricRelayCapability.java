package com.hp.hponeview.data.datacollection;

public class MetricRelayCapability {
}
