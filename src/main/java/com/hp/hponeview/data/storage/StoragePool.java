/*
 * Public-field data holder for one storage pool: the system that owns it, its device traits, its
 * capacity figures and its resource metadata.
 */
package com.hp.hponeview.data.storage;

public class StoragePool {

	public String	name;

	public String	uri;

	public String	storageSystemUri;

	public String	deviceType;

	public String	deviceSpeed;

	public String	supportedRAIDLevel;

	/**
	 * All capacity values and limits are strings, so any arithmetic or comparison on them needs
	 * parsing first.
	 */
	public String	freeCapacity;

	public String	allocatedCapacity;

	public String	provisionedCapacity;

	public String	capacityWarningLimit;

	public String	capacityLimit;

	public String	domain;

	public String	category;

	public String	created;

	public String	modified;

	public String	eTag;

	public String	status;

	public String	state;

	public String	stateReason;

	public String	refreshState;

	public String	type;

	public String description;

}
