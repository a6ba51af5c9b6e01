package com.hp.vcops.adapter.core.data;

/**
 * One identifier of a resource: its key (id) and the value it takes for the resource.
 */
public class ResIdentifier {
	private String id;
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
