/*
 * Holds an interconnect's remote-support settings, inheriting all fields from BaseRemoteSupportVO.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;

public class InterconnectRemoteSupportVO extends BaseRemoteSupportVO {

	public InterconnectRemoteSupportVO() {
		super();
	}

}
