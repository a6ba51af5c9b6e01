/*
 * Public-field record of one profile connection: network, interconnect, MAC and port.
 */
package com.hp.vcops.adapter.modules.serverProfile;

public class ProfileConnectionVO {
    public String networkUri;
    public String interconnectUri;
    public String mac;
    public String portId;
}
