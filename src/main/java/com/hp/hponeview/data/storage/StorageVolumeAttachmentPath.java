/*
 * Data holder for one path of a volume attachment: its transport, host and proxy ports, expected
 * SAN and network, and array ports.
 */
package com.hp.hponeview.data.storage;

public class StorageVolumeAttachmentPath {

	public String			type; 

	/**
	 * This is a boxed Boolean, so it can be null as well as true or false, and unboxing a null
	 * throws NullPointerException.
	 */
	public Boolean			enabled; 

	public String			transport;

	public String			expectedSanUri;

	public String			expectedNetworkUri;

	public String			hostPort;

	public String			proxyPort;

	public String			uri;

	public String			description;

	public String			category;

	public String 			created;

	public String 			modified;

	public String 			eTag;

	public String 			status;

	public String 			state;

	public String 			stateReason;

	public String 			refreshState;

	/**
	 * Array ports are plain strings, one per entry.
	 */
	public String[] 		arrayPorts;
}
