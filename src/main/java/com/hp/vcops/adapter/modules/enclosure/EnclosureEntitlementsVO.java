/*
 * Enclosure-specific type for entitlement settings, adding nothing to BaseEntitlementsVO.
 */
package com.hp.vcops.adapter.modules.enclosure;

import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;

public class EnclosureEntitlementsVO extends BaseEntitlementsVO {

}
