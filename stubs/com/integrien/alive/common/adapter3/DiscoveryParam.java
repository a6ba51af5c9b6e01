// Stand-in for the host's adapter SDK, written for this project: what the host passes to discovery.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class DiscoveryParam {
    private final ResourceConfig adapterInstResource;

    public DiscoveryParam(ResourceConfig adapterInstResource) {
        this.adapterInstResource = adapterInstResource;
    }

    public ResourceConfig getAdapterInstResource() { return adapterInstResource; }
}
