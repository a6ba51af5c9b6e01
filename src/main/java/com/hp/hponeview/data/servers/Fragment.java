package com.hp.hponeview.data.servers;

public class Fragment {
	public String	startAddress;
	public String	endAddress;
}
