/*
 * SAS port description with type, name, state, status reason and port type fields.
 */
package com.hp.vcops.adapter.modules.ports;

import com.hp.vcops.adapter.core.data.BaseVO;

public class SasPortVO extends BaseVO {

	public String type;
	public String portName;
	public String state;
	public String portStatusReason;
	public String portType;
	
	public SasPortVO(){
		
	}
}
