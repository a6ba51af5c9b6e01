/*
 * Entitlement settings type for drive enclosures, used by DriveEnclosureServiceDelegate.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;

public class DriveEnclosureEntitlementsVO extends BaseEntitlementsVO {

}
