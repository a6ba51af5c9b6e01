/*
 * Server profile record on top of BaseVO: hardware link, local storage JBOD list, connection
 * settings and SAN storage. Connections sit inside a ConnectionSettings holder and are read
 * through getConnections, which returns null when no settings are present. The nested classes are
 * inner classes, so instances need an enclosing object.
 */
package com.hp.vcops.adapter.modules.serverProfile;

import com.hp.vcops.adapter.core.data.BaseVO;

import java.util.List;

public class ServerProfileVO extends BaseVO {
    private LocalStorage localStorage;
    private String serverHardwareUri;
    private ConnectionSettings connectionSettings;
    public SanStorageVO sanStorage;
    public class LocalStorage {
        public List<SasLogicalJbod> sasLogicalJBODs;
        public class SasLogicalJbod {
            /**
             * Package-private, so code in this package can set these fields directly as well as
             * through the setters.
             */
            String sasLogicalJBODUri;
            String deviceSlot;
            public String getSasLogicalJBODUri() {
                return sasLogicalJBODUri;
            }
            public void setSasLogicalJbodUri(String sasLogicalJbodUri) {
                this.sasLogicalJBODUri = sasLogicalJbodUri;
            }
            public String getDeviceSlot() {
                return deviceSlot;
            }
            public void setDeviceSlot(String deviceSlot) {
                this.deviceSlot = deviceSlot;
            }
        }
        public List<SasLogicalJbod> getsasLogicalJBODs() {
            return this.sasLogicalJBODs;
        }
    }
    class ConnectionSettings {
        private List<ProfileConnectionVO> connections;
    }
    /**
     * Returns null when there are no connection settings, and also when the settings hold no
     * connections list; ServerProfileAdapter checks for null before looping.
     */
    public List<ProfileConnectionVO> getConnections() {
    	if (connectionSettings != null)
    		return connectionSettings.connections; 
    	else 
    		return null;
    }
    public LocalStorage getLocalStorage() {
        return localStorage;
    }
    public void setLocalStorage(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
    public String getServerHardwareUri() {
        return serverHardwareUri;
    }
    public void setServerHardwareUri(String serverHardwareUri) {
        this.serverHardwareUri = serverHardwareUri;

    }
}
