package com.hp.hponeview.data.settings;

public class EmailNotification {
	public String	type;
	public String	uri;
}
