/*
 * Holds a network or network set. networkType stores one of the four type strings, which
 * collectNetworkInfo also looks for inside URIs, and networkUris lists a set's members.
 */
package com.hp.vcops.adapter.modules.network;

import com.hp.vcops.adapter.core.data.BaseVO;

public class NetworkVO extends BaseVO {

	public String[] networkUris;

	public String networkType;

	public static final String ETHERNET_TYPE = "ethernet-networks";

	public static final String FCNETWORK_TYPE = "fc-networks";

	public static final String NETWORK_SET_TYPE = "network-sets";

	public static final String FCOE_TYPE = "fcoe-networks";

}
