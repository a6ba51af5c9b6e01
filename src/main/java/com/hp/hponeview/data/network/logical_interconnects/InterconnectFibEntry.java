package com.hp.hponeview.data.network.logical_interconnects;

public class InterconnectFibEntry {
	public String	macAddress;
	public String	interconnectUri;
	public String	networkUri;
	public String	portName;
}
