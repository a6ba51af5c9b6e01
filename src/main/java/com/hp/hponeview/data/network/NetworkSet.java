package com.hp.hponeview.data.network;

public class NetworkSet {
	public String	name;
	public String	uri;
	public String	type;
	public String	status;
}
