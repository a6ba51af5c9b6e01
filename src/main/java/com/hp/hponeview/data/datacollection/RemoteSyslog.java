package com.hp.hponeview.data.datacollection;

public class RemoteSyslog {
	public String	type;
	public String	uri;
}
