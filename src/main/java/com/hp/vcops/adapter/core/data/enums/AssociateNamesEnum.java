/*
 * Declares sixteen fixed association names, some in upper case and some in lower case, each used
 * exactly as written.
 */
package com.hp.vcops.adapter.core.data.enums;

public enum AssociateNamesEnum {
	
	ENCLOSURE_TO_BLADE,
	/**
	 * Enum name() and valueOf match this lower-case spelling exactly, so lookups by name are case
	 * sensitive.
	 */
	server_profiles_to_server_hardware,
	server_profiles_to_networks,
	server_profiles_to_fc_networks,
	ENCLOSURE_TO_LOGICAL_INTERCONNECT,
	INTERCONNECT_TO_LOGICAL_INTERCONNECT,
	PORT_TO_INTERCONNECT,
	CONNECTION_TO_INTERCONNECT,
	NETWORKSET_TO_NETWORK,
	RACK_TO_PHYSICAL_DEVICE,
	DATACENTER_TO_PHYSICAL_OBJECT,
	server_profiles_to_storage_volumes,
	STORAGE_POOL_TO_VOLUME,
	STORAGE_SYSTEM_TO_STORAGE_POOL,
	UPLINK_SET_TO_NETWORK,
	NETWORKSET_TO_UPLINK_SET;
}
