// Stand-in for the host's adapter SDK, written for this project: what the host passes to a
// connection test, and the error message the adapter gives back.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.AdapterConfig;

public class TestParam {
    private final AdapterConfig adapterConfig;
    private String errorMsg;

    public TestParam(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    public AdapterConfig getAdapterConfig() { return adapterConfig; }
    public String getErrorMsg() { return errorMsg; }
    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
}
