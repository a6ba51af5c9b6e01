package com.hp.hponeview.data.settings;

public class ApplianceServerConfiguration {
	public String	type;
	public String	uri;
}
