package com.hp.hponeview.data.datacollection;

public class MetricRelayCapability {
	public String	type;
	public String	uri;
}
