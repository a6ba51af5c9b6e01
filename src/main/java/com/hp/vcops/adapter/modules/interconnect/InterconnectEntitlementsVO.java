/*
 * Holds an interconnect's entitlement settings, inheriting all fields from BaseEntitlementsVO.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;

public class InterconnectEntitlementsVO extends BaseEntitlementsVO {

	public InterconnectEntitlementsVO() {
		super();
	}

}
