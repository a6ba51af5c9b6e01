/*
 * Port description with type, name, status and speed fields that are public and set directly; only
 * the vendor-specific name is kept behind accessors.
 */
package com.hp.vcops.adapter.modules.ports;

import com.hp.vcops.adapter.core.data.BaseVO;

public class PortVO extends BaseVO {

	public String type;
	public String portName;
	public String operationalSpeed;
	public String portStatus;
	public String portStatusReason;
	public String portType;
	private String vendorSpecificPortName;
	
	public PortVO(){
		
	}

	public String getVendorSpecificPortName() {
		return vendorSpecificPortName;
	}

	public void setVendorSpecificPortName(String vendorSpecificPortName) {
		this.vendorSpecificPortName = vendorSpecificPortName;
	}

}
