package com.hp.hponeview.data.servers;

public class BiosUefiSetting {
	public String	id;
	public String	value;
}
