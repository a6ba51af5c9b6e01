package com.hp.vcops.adapter.core.data;

/**
 * Fields every appliance resource carries, read from its JSON.
 */
public class BaseVO {
	private String name;
	private String uri;
	private String status;

	public String getName() {
		return name;
	}

	public String getUri() {
		return uri;
	}

	public String getStatus() {
		return status;
	}
}
