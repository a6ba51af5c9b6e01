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

    public void setBayNumber(Integer bayNumber) {
        this.bayNumber = bayNumber;
    }

    public String getDevicePresence() {
        return devicePresence;
    }

    public void setDevicePresence(String devicePresence) {
        this.devicePresence = devicePresence;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
