/*
 * Holds one uplink set's network URIs, split by network kind, and its port configurations as
 * public fields that callers read directly.
 */
package com.hp.vcops.adapter.modules.uplinkset;

import com.hp.vcops.adapter.core.data.BaseVO;
import com.hp.vcops.adapter.modules.ports.PortConfigVO;

import java.util.List;

public class UplinkSetVO extends BaseVO {
	public String[] networkUris;
	public String[] fcNetworkUris;
	public String[] fcoeNetworkUris;
	public List<PortConfigVO> portConfigInfos;

}
