package com.hp.hponeview.data.servers;

public class SsoUrlData {
	public String	type;
	public String	ssoUrl;
}
