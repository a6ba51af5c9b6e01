/*
 * Connection resource that carries the interconnect URI and port copied from its ConnectionVO; the
 * adapter later reads them to find the matching downlink port.
 */
package com.hp.vcops.adapter.modules.connection;

import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

public class ConnectionData extends ResourceData {
    private static final long serialVersionUID = 1L;
    /**
     * Key looked up in the interconnect or switch map to reach that resource's downlink port
     * children.
     */
    private String interconnectUri;
    private String interconnectPort;

    public ConnectionData(ResourceKey resourceKey) {
        super(resourceKey);
    }

    public String getInterconnectUri() {
        return interconnectUri;

    }

    public void setInterconnectUri(String interconnectUri) {
        this.interconnectUri = interconnectUri;
    }

    public String getInterconnectPort() {
        return interconnectPort;
    }

    public void setInterconnectPort(String interconnectPort) {
        this.interconnectPort = interconnectPort;
    }
}
