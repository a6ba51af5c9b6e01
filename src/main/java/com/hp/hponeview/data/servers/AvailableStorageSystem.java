package com.hp.hponeview.data.servers;

public class AvailableStorageSystem {
	public String	name;
	public String	storageSystemUri;
}
