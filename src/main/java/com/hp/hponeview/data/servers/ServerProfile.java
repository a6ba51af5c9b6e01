package com.hp.hponeview.data.servers;

public class ServerProfile {
	public String	name;
	public String	uri;
	public String	type;
	public String	status;
	public String	serverHardwareUri;
}
