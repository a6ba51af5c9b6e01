package com.hp.hponeview.data.network.logical_interconnects;

public class LIFirmware {
	public String	type;
	public String	sppName;
	public String	sppUri;
	public String	state;
}
