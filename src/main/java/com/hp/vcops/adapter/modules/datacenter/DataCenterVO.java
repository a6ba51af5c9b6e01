package com.hp.vcops.adapter.modules.datacenter;

import com.hp.vcops.adapter.core.data.BaseVO;

import java.util.List;

/**
 * DataCenterVO is a Value Object for representing the Data Center resource
 * from OneView. Data center object contains a list of Racks
 */
public class DataCenterVO extends BaseVO{

	/**
	 * Each entry's resourceUri is matched against known rack URIs.
	 */
	public List<PhysicalLocationVO> contents;

}
