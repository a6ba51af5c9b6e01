package com.hp.vcops.adapter.modules.enclosure;

/**
 * One device bay of an enclosure: the device it holds and the device that covers the bay.
 */
public class DeviceVO {
    public String deviceUri;
    public String coveredByDevice;
}
