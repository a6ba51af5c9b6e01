/*
 * Public-field data holder for a device that is not managed: identity, addresses, model, height,
 * power figure and resource metadata.
 */
package com.hp.hponeview.data.uncategorized;

public class UnmanagedDevice {
	public String		state;
	public String		name;
	public String		uuid;
	public String		id;
	public String		model;
	public String		modified;
	public String		created;
	public String		eTag;
	public String		ipv4Address;
	public String		ipv6Address;
	public String		uri;
	/**
	 * Height and maxPwrConsumed are boxed Integers, so each can be null, and unboxing a null
	 * throws NullPointerException.
	 */
	public Integer		height;
	public String		category;
	public String		status;
	public Integer		maxPwrConsumed;
	public String		deviceType;
	public String		mac;

}
