/*
 * Remote-support settings type for drive enclosures, fetched by URI.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;

public class DriveEnclosureRemoteSupportVO extends BaseRemoteSupportVO {

}
