// Stand-in for the host's adapter SDK, written for this project: common constants.
package com.integrien.alive.common.util;

public class CommonConstants {

    /** Status of a resource's data collection as the adapter reports it. */
    public enum ResourceStatusEnum {
        RESOURCE_STATUS_DOWN,
        RESOURCE_STATUS_ERROR
    }
}
