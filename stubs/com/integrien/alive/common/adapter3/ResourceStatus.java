// Stand-in for the host's adapter SDK, written for this project: the status of the adapter
// instance the host passes on configuration.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.util.CommonConstants;

public class ResourceStatus {
    public ResourceStatus(CommonConstants.ResourceStatusEnum status) {
    }
}
