/*
 * Entitlement-settings type for SAS interconnects; adds nothing to its base class.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;

public class SasInterconnectEntitlementsVO extends BaseEntitlementsVO{
	
}
