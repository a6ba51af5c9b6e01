package com.hp.hponeview.data.datacollection;

public class MetricRelayConfiguration {
	public String	type;
	public String	uri;
}
