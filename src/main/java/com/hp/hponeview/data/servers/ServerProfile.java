package com.hp.hponeview.data.servers;

public class ServerProfile {
	public String	name;
	public String	uri;
}
