/*
 * Holds one appliance bay's values. It does not extend BaseVO, so it has no name or uri. bayNumber
 * is boxed and stays null when unset.
 */
package com.hp.vcops.adapter.modules.enclosure;

/**
 * One appliance bay of an enclosure.
 */
public class ApplianceVO {
    private Integer bayNumber;
    private String devicePresence;
    private String model;
    private String serialNumber;
    private String status;

    public Integer getBayNumber() {
        return bayNumber;
    }

    public String getDevicePresence() {
        return devicePresence;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }
}
