/*
 * Remote-support-settings type for SAS interconnects; adds nothing to its base class.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;

public class SasInterconnectRemoteSupportVO extends BaseRemoteSupportVO {

}
