/*
 * Data holder for one storage target port: its name and WWN, the networks it is bound to and its
 * resource metadata.
 */
package com.hp.hponeview.data.storage;

public class StorageTargetPort {

	public String	name;

	public String	uri;

	public String	description;

	public String	portName;

	public String	portWwn;

	/**
	 * The actual and expected network URIs are independent strings, and nothing in this class
	 * compares them.
	 */
	public String	actualNetworkUri;

	public String	expectedNetworkUri;

	public String	expectedNetworkName;
	
	public String	groupName;
		
	public String	category;

	public String	created;

	public String	modified;

	public String	eTag;

	public String	status;

	public String	state;

	public String	stateReason;

	public String	refreshState;

	public String	type;

}
