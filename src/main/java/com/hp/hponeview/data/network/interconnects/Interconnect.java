package com.hp.hponeview.data.network.interconnects;

public class Interconnect {
	public String	name;
	public String	uri;
	public String	type;
	public String	status;
}
