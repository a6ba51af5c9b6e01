package com.hp.vcops.adapter.modules.logicalswitches;

import com.hp.vcops.adapter.core.data.BaseVO;

import java.util.List;

/**
 * A logical switch and the uris of the switches it groups.
 */
public class LogicalSwitchVO extends BaseVO {
	private List<String> switchUris;

	public List<String> getSwitchUris() {
		return switchUris;
	}
}
