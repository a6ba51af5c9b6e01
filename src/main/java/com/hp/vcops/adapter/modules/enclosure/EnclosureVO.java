package com.hp.vcops.adapter.modules.enclosure;

import com.hp.vcops.adapter.core.data.BaseVO;

import java.util.List;

/**
 * The Class EnclosureVO.
 */
public class EnclosureVO extends BaseVO {
	private String enclosureType;
	private String logicalEnclosureUri;
	/**
	 * Nothing in this class creates the fan, power supply or device lists. Their adders need the
	 * list to be non-null already.
	 */
	private List<FanVO> fanBays;
	private List<PowerSupplyVO> powerSupplyBays;
	private List<DeviceVO> deviceBays;
	private List<ApplianceVO> applianceBays;
	private String rackName;
	private String remoteSupportUri;
	private String supportState;
	
	
    /**
     * @return the appliances
     */
    public List<ApplianceVO> getApplianceBays() {
        return applianceBays;
    }
    /**
     * @param applianceBays the appliances to set
     */
    public void setApplianceBays(List<ApplianceVO> applianceBays) {
        this.applianceBays = applianceBays;
    }

    public String getRemoteSupportUri() {
		return remoteSupportUri;
	}

	public void setRemoteSupportUri(String remoteSupportUri) {
		this.remoteSupportUri = remoteSupportUri;
	}
	
    /**
     * @return the fans
     */
    public List<FanVO> getFans() {
        return fanBays;
    }
    /**
     * @param fanVO the fan to add
     */
    public void setFans(FanVO fanVO) {
        this.fanBays.add(fanVO);
    }
    /**
     * @return the powerSupplies
     */
    public List<PowerSupplyVO> getPowerSupplies() {
        return powerSupplyBays;
    }
    /**
     * @param powerSupplyVO the power supply to add
     */
    public void setPowerSupplies(PowerSupplyVO powerSupplyVO) {
        this.powerSupplyBays.add(powerSupplyVO);
    }
    /**
     * @return the devices
     */
    public List<DeviceVO> getDevices() {
        return deviceBays;
    }
    /**
     * @param deviceVO the device to add
     */
    public void setDevices(DeviceVO deviceVO) {
        this.deviceBays.add(deviceVO);
    }
    /**
     * @return the enclosureType
     */
    public String getEnclosureType() {
        return enclosureType;
    }
    /**
     * @param enclosureType the enclosureType to set
     */
    public void setEnclosureType(String enclosureType) {
        this.enclosureType = enclosureType;
    }
    
    /**
     * @return the logicalEnclosureUri
     */
    public String getLogicalEnclosureUri() {
        return logicalEnclosureUri;
    }
    
    /**
     * @param Uri the logicalEnclosureUri to set
     */
    public void setLogicalEnclosureUri(String Uri) {
        this.logicalEnclosureUri = Uri;
    }
	
    /**
     * @return rackName
     */
	public String getRackName() {
	    return rackName;
    }
	/**
	 * @param rackName the rackName to set
	 */
	public void setRackName(String rackName) {
	    this.rackName = rackName;
    }
    public String getSupportState() {
        return supportState;
    }
    public void setSupportState(String supportState) {
        this.supportState = supportState;
    }


	
}
