// Stand-in for the host's adapter SDK, written for this project: what the host passes to an action.
package com.integrien.alive.common.adapter3.action;

import com.integrien.alive.common.adapter3.config.AdapterConfig;

public class ActionParam {
    private final AdapterConfig adapterConfig;
    private final MethodInstance methodInstance;

    public ActionParam(AdapterConfig adapterConfig, MethodInstance methodInstance) {
        this.adapterConfig = adapterConfig;
        this.methodInstance = methodInstance;
    }

    public AdapterConfig getAdapterConfig() { return adapterConfig; }
    public MethodInstance getMethodInstance() { return methodInstance; }
}
