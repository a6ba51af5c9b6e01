package com.hp.hponeview.data.storage;

public class StorageVolume {
	public String	name;
	public String	uri;
	public String	type;
	public String	status;
}
