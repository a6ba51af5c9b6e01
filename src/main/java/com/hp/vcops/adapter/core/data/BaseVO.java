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

	public void setName(String name) {
		this.name = name;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
