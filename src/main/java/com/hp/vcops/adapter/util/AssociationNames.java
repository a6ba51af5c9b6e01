/*
 * Holds association names as String constants. Each value equals its constant's name, except the
 * four server-profile constants, whose values are lower case.
 */
package com.hp.vcops.adapter.util;

public class AssociationNames {

	public static final String ENCLOSURE_TO_BLADE = "ENCLOSURE_TO_BLADE";
	public static final String ENCLOSURE_TO_LOGICAL_INTERCONNECT = "ENCLOSURE_TO_LOGICAL_INTERCONNECT";
	/**
	 * ENCLOSURE_TO_INTERCONNECT, PDD_TO_POWER_CONSUMER and STORAGE_POOL_TO_VOLUME_TEMPLATE have no
	 * matching constant in AssociateNamesEnum. Each of the other fifteen values equals one of that
	 * enum's constant names.
	 */
	public static final String ENCLOSURE_TO_INTERCONNECT = "ENCLOSURE_TO_INTERCONNECT"; 
	public static final String PORT_TO_INTERCONNECT = "PORT_TO_INTERCONNECT";
	public static final String INTERCONNECT_TO_LOGICAL_INTERCONNECT = "INTERCONNECT_TO_LOGICAL_INTERCONNECT";
	public static final String DATACENTER_TO_PHYSICAL_OBJECT = "DATACENTER_TO_PHYSICAL_OBJECT";
	public static final String NETWORKSET_TO_NETWORK = "NETWORKSET_TO_NETWORK";
	public static final String RACK_TO_PHYSICAL_DEVICE = "RACK_TO_PHYSICAL_DEVICE";
	public static final String PDD_TO_POWER_CONSUMER = "PDD_TO_POWER_CONSUMER";
	public static final String STORAGE_POOL_TO_VOLUME = "STORAGE_POOL_TO_VOLUME";
	public static final String STORAGE_POOL_TO_VOLUME_TEMPLATE = "STORAGE_POOL_TO_VOLUME_TEMPLATE";
	public static final String STORAGE_SYSTEM_TO_STORAGE_POOL = "STORAGE_SYSTEM_TO_STORAGE_POOL";
	public static final String CONNECTION_TO_INTERCONNECT = "CONNECTION_TO_INTERCONNECT";
	/**
	 * These four values are lower case while their constant names are upper case. A lookup by
	 * constant name therefore finds no matching value here. The values match AssociateNamesEnum's
	 * lower-case constants exactly.
	 */
	public static final String SERVER_PROFILES_TO_STORAGE_VOLUMES = "server_profiles_to_storage_volumes";
	public static final String SERVER_PROFILES_TO_SERVER_HARDWARE = "server_profiles_to_server_hardware";
	public static final String SERVER_PROFILES_TO_NETWORKS = "server_profiles_to_networks";
	public static final String SERVER_PROFILES_TO_FC_NETWORKS = "server_profiles_to_fc_networks";
	public static final String UPLINK_SET_TO_NETWORK = "UPLINK_SET_TO_NETWORK";
}
