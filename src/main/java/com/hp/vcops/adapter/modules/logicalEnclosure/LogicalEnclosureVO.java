package com.hp.vcops.adapter.modules.logicalEnclosure;

import com.hp.vcops.adapter.core.data.BaseVO;

/**
 * VO for Logical Enclosure value attributes
 *
 */
public class LogicalEnclosureVO extends BaseVO {
	/**
	 * Can be null; the adapter then skips the logical enclosure.
	 */
	public String[] enclosureUris;
}
