// Stand-in for the host's adapter SDK, written for this project: the adapter instance the host hands over.
package com.integrien.alive.common.adapter3.config;

public class AdapterConfig {
    private final ResourceConfig adapterInstResource;

    public AdapterConfig(ResourceConfig adapterInstResource) {
        this.adapterInstResource = adapterInstResource;
    }

    public ResourceConfig getAdapterInstResource() { return adapterInstResource; }
}
