/*
 * Supplies the relative REST paths of OneView resource collections as static strings, plus helpers
 * that append an id or fill an id into a format template. Every method is static and reads the
 * private static fields on each call. Those fields are not final, so any assignment to them
 * changes what later calls return. FILTER and REFRESH are two public strings offered next to the
 * paths.
 */
package com.hp.hponeview.rest;

public class OneViewRestUris {

    /**
     * Each collection path starts with "/rest/" and has no host and no trailing slash, so callers
     * add the connection's base address in front and an id or suffix after.
     */
    private static String SERVER_PROFILE_URI = "/rest/server-profiles";
    private static String SERVER_HARDWARE_URI = "/rest/server-hardware";
    private static String ENCLOSURE_URI = "/rest/enclosures";
    private static String LOGICAL_INTERCONNECT_URI = "/rest/logical-interconnects";
    private static String SAS_LOGICAL_INTERCONNECT_URI = "/rest/sas-logical-interconnects";
    private static String ALERTS_URI = "/rest/alerts";
    private static String CONNECTION_URI = "/rest/connections";
    private static String DATACENTER_URI = "/rest/datacenters";
    private static String INTERCONNECT_URI = "/rest/interconnects";
    private static String SAS_INTERCONNECT_URI = "/rest/sas-interconnects";
    private static String LOGICAL_ENCLOSURE_URI = "/rest/logical-enclosures";
    private static String RACKS_URI = "/rest/racks";
    private static String UPLINK_SET_URI = "/rest/uplink-sets";
    /**
     * Templates with one %s are filled by String.format in the utilization and statistics helpers
     * below; for example, id "abc" gives "/rest/enclosures/abc/utilization".
     */
    private static String ENCLOSURE_UTILIZATION_URI = "/rest/enclosures/%s/utilization";
    private static String SERVER_HARDWARE_UTILIZATION_URI = "/rest/server-hardware/%s/utilization";
    /**
     * This template has no "/rest" prefix, so the argument must already be a full resource path;
     * for example, "/rest/interconnects/abc" gives "/rest/interconnects/abc/utilization".
     */
    private static String INTERCONNECT_UTILIZATION_URI = "%s/utilization";
    private static String INTERCONNECT_STATISTICS = "/rest/interconnects/%s/statistics";
    private static String ETHERNET_NETWORK_URI = "/rest/ethernet-networks";
    private static String FC_NETWORK_URI = "/rest/fc-networks";
    private static String FCOE_NETWORK_URI = "/rest/fcoe-networks";
    private static String NETWORK_SET_URI = "/rest/network-sets";
    private static String DRIVE_ENCLOSURE_URI = "/rest/drive-enclosures";
    private static String SAS_LOGICAL_JBOD_URI = "/rest/sas-logical-jbods";
    private static String STORAGE_VOLUMES_URI = "/rest/storage-volumes";
    private static String STORAGE_POOLS_URI = "/rest/storage-pools";
    private static String STORAGE_SYSTEM_URI = "/rest/storage-systems";
    private static String SWITCH_URI = "/rest/switches";
    private static String LOGICAL_SWITCH_URI = "/rest/logical-switches";
    /**
     * Unlike the path fields these are public and mutable, and nothing in this class reads them.
     */
    public static String FILTER = "filter";
    public static String REFRESH = "refresh";

    public static String getNetworkSetUri() {
        return NETWORK_SET_URI;
    }

    public static String getEthenetNetworkUri() {
        return ETHERNET_NETWORK_URI;
    }

    ;

    public static String getFcNetworkUri() {
        return FC_NETWORK_URI;
    }

    ;

    public static String getFcoeNetworkUri() {
        return FCOE_NETWORK_URI;
    }

    ;

    public static String getServerHardwareUri() {
        return SERVER_HARDWARE_URI;
    }

    ;

    public static String getServerProfileUri() {
        return SERVER_PROFILE_URI;
    }

    ;

    public static String getStorageVolumeUri() {
        return STORAGE_VOLUMES_URI;
    }

    ;

    public static String getStoragePoolUri() {
        return STORAGE_POOLS_URI;
    }

    ;

    public static String getStorageSystemUri() {
        return STORAGE_SYSTEM_URI;
    }

    ;

    /**
     * Joins the path and the id with one slash and inserts the id as given; for example, "p1"
     * gives "/rest/server-profiles/p1", and a null id gives "/rest/server-profiles/null" through
     * string concatenation.
     */
    public static String getServerProfileUriById(String id) {
        return SERVER_PROFILE_URI + "/" + id;
    }

    ;

    public static String getEnclosureUri() {
        return ENCLOSURE_URI;
    }

    ;

    /**
     * Same joining rule as the server-profile helper; for example, "e7" gives
     * "/rest/enclosures/e7".
     */
    public static String getEnclosureUriById(String id) {
        return ENCLOSURE_URI + "/" + id;
    }

    ;

    public static String getLogicalInterconnectUri() {
        return LOGICAL_INTERCONNECT_URI;
    }

    ;

    public static String getSasLogicalInterconnectUri() {
        return SAS_LOGICAL_INTERCONNECT_URI;
    }

    ;

    public static String getAlertsUri() {
        return ALERTS_URI;
    }

    ;

    public static String getConnectionsUri() {
        return CONNECTION_URI;
    }

    ;

    public static String getDatacenterUri() {
        return DATACENTER_URI;
    }

    ;

    public static String getInterconnectUri() {
        return INTERCONNECT_URI;
    }

    ;

    public static String getSasInterconnectUri() {
        return SAS_INTERCONNECT_URI;
    }

    ;

    public static String getLogicalEnclsoureUri() {
        return LOGICAL_ENCLOSURE_URI;
    }

    ;

    public static String getRacksUri() {
        return RACKS_URI;
    }

    ;

    public static String getUplinkSetUri() {
        return UPLINK_SET_URI;
    }

    ;

    /**
     * String.format places the id unchanged into the template; a null id is written as "null" and
     * does not throw.
     */
    public static String getEnclosureUtilizationUri(String enclosureId) {
        return String.format(ENCLOSURE_UTILIZATION_URI, enclosureId);
    }

    ;

    public static String getServerHardwareUtilizationUri(String serverHardwareID) {
        return String.format(SERVER_HARDWARE_UTILIZATION_URI, serverHardwareID);
    }

    ;

    /**
     * The argument replaces the whole leading part of the path, so passing a bare id such as "abc"
     * gives "abc/utilization" with no "/rest" prefix.
     */
    public static String getInterconnectUtilizationUri(String interconnectID) {
        return String.format(INTERCONNECT_UTILIZATION_URI, interconnectID);
    }

    ;

    /**
     * For example, "abc" gives "/rest/interconnects/abc/statistics".
     */
    public static String getInterconnectStatistics(String interconnectID) {
        return String.format(INTERCONNECT_STATISTICS, interconnectID);
    }

    ;

    public static String getDriveEnclosureUri() {
        return DRIVE_ENCLOSURE_URI;
    }

    ;

    public static String getSasLogicalJbodUri() {
        return SAS_LOGICAL_JBOD_URI;
    }

    ;

    public static String getSwitchesUri() {
        return SWITCH_URI;
    }

    ;

    public static String getLogicalSwitchesUri() {
        return LOGICAL_SWITCH_URI;
    }

    ;

}
