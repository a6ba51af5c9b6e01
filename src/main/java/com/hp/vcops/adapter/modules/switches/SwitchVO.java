/*
 * Switch value object that holds descriptive fields and the switch's ports on top of the base
 * fields. SwitchAdapter reports the model name, serial number, state, firmware version and chassis
 * ID as "HP-Badge" metrics, and walks the port list to build uplink and downlink port records.
 */
package com.hp.vcops.adapter.modules.switches;

import com.hp.vcops.adapter.core.data.BaseVO;
import com.hp.vcops.adapter.modules.ports.PortVO;

import java.util.List;

public class SwitchVO extends BaseVO {

	/**
	 * Each of these values is reported as a metric exactly as stored, null included.
	 */
	private String modelName;
	private String chassisId;
	private String firmwareVersion;
	private String state;
	private String refreshState;
	private String serialNumber;
	private String foreignStatus;
	private String switchMAC;	
	
	/**
	 * May be null. SwitchAdapter then records the switch without ports, and it also skips null
	 * entries within the list.
	 */
	private List<PortVO> ports;
	
	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getChassisId() {
		return chassisId;
	}

	public void setChassisId(String chassisId) {
		this.chassisId = chassisId;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRefreshState() {
		return refreshState;
	}

	public void setRefreshState(String refreshState) {
		this.refreshState = refreshState;
	}

	public String getForeignStatus() {
		return foreignStatus;
	}

	public void setForeignStatus(String foreignStatus) {
		this.foreignStatus = foreignStatus;
	}

	public String getSwitchMAC() {
		return switchMAC;
	}

	public void setSwitchMAC(String switchMAC) {
		this.switchMAC = switchMAC;
	}


	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public List<PortVO> getPorts() {
		return ports;
	}

	public void setPorts(List<PortVO> ports) {
		this.ports = ports;
	}
}
