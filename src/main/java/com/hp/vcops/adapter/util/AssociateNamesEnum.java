/*
 * Lists association names as constants. Each constant's name() equals the value of a String
 * constant in AssociationNames, including the lower-case server-profile ones.
 */
package com.hp.vcops.adapter.util;

public enum AssociateNamesEnum {
    ENCLOSURE_TO_BLADE, server_profiles_to_server_hardware, server_profiles_to_networks, server_profiles_to_fc_networks, ENCLOSURE_TO_LOGICAL_INTERCONNECT, INTERCONNECT_TO_LOGICAL_INTERCONNECT, PORT_TO_INTERCONNECT, CONNECTION_TO_INTERCONNECT, NETWORKSET_TO_NETWORK, RACK_TO_PHYSICAL_DEVICE, DATACENTER_TO_PHYSICAL_OBJECT,server_profiles_to_storage_volumes,STORAGE_POOL_TO_VOLUME, STORAGE_SYSTEM_TO_STORAGE_POOL,UPLINK_SET_TO_NETWORK
}
