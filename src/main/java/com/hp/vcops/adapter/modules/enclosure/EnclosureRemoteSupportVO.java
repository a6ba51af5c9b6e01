/*
 * Enclosure-specific type for remote support settings, adding nothing to BaseRemoteSupportVO.
 */
package com.hp.vcops.adapter.modules.enclosure;

import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;

public class EnclosureRemoteSupportVO extends BaseRemoteSupportVO {

}
