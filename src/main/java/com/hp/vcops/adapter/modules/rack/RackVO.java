package com.hp.vcops.adapter.modules.rack;

import com.hp.vcops.adapter.core.data.BaseVO;

import java.util.List;

/**
 * A rack and what is mounted in it.
 */
public class RackVO extends BaseVO {
	public List<RackMountVO> rackMounts;
	private String model;

	public String getModel() {
		return model;
	}
}
