/*
 * Value object for one OneView connection. It holds the container id, the interconnect, network
 * and profile links, the interconnect port, the state and the MAC address. The profile URI is not
 * stored as given but derived from the container id on each read.
 */
package com.hp.vcops.adapter.modules.connection;

import com.hp.vcops.adapter.core.data.BaseVO;

public class ConnectionVO extends BaseVO {

    private String containerId;

    private String interconnectUri;

    private String networkResourceUri;

    private String serverProfileUri;
    
    private String interconnectPort;
    
    private String state;
    
    private String macaddress;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getInterconnectUri() {
        return interconnectUri;
    }

    public void setInterconnectUri(String interconnectUri) {
        this.interconnectUri = interconnectUri;
    }

    public String getNetworkResourceUri() {
        return networkResourceUri;
    }

    public void setNetworkResourceUri(String networkResourceUri) {
        this.networkResourceUri = networkResourceUri;
    }

    /**
     * Rebuilds the URI on each call and overwrites the field. A container id of abc gives
     * /rest/server-profiles/abc, and a null container id gives /rest/server-profiles/null, so this
     * method never returns null.
     */
    public String getServerProfileUri() {
        serverProfileUri = "/rest/server-profiles/" + containerId;
        return serverProfileUri;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public String getInterconnectPort() {
        return interconnectPort;
    }

    public void setInterconnectPort(String interconnectPort) {
        this.interconnectPort = interconnectPort;
    }
}
