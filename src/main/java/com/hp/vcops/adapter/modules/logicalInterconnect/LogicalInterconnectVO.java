package com.hp.vcops.adapter.modules.logicalInterconnect;

import com.hp.vcops.adapter.core.data.BaseVO;

/**
 * VO for Logical Interconnect value attributes
 *
 */
public class LogicalInterconnectVO extends BaseVO {
	/**
	 * Can be null; the adapter then skips the logical interconnect.
	 */
	public String[] enclosureUris;
}
