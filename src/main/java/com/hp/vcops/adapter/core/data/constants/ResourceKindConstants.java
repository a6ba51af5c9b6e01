/*
 * Holds string keys for resource kinds and their identifiers, plus metric names, resource groups,
 * attribute keys and metric values. Most kinds come as a pair: a lowercase hyphenated kind name
 * and an ID key made by appending _ID to it, such as "racks" and "racks_ID". The drive-enclosure
 * and hard-drive pairs break that pattern. ID keys must therefore be read from these constants,
 * not built from the kind name.
 */
package com.hp.vcops.adapter.core.data.constants;

public class ResourceKindConstants {

    /**
     * Kind names are hyphenated and mostly plural, but server-hardware stays singular, so code
     * matching on these strings must use them exactly as written.
     */
    public static final String RESOURCE_KIND_SERVER_HARDWARE = "server-hardware";
    public static final String RESOURCE_KIND_SERVER_HARDWARE_ID = "server-hardware_ID";

    public static final String RESOURCE_KIND_ENCLOSURE = "enclosures";
    public static final String RESOURCE_KIND_ENCLOSURE_ID = "enclosures_ID";

    public static final String RESOURCE_KIND_LOGICAL_ENCLOSURE = "logical-enclosures";
    public static final String RESOURCE_KIND_LOGICAL_ENCLOSURE_ID = "logical-enclosures_ID";

    public static final String RESOURCE_KIND_SERVER_PROFILE = "server-profiles";
    public static final String RESOURCE_KIND_SERVER_PROFILE_ID = "server-profiles_ID";

    public static final String RESOURCE_KIND_CONNECTION = "connections";
    public static final String RESOURCE_KIND_CONNECTION_ID = "connections_ID";

    public static final String RESOURCE_KIND_INTERCONNECT = "interconnects";
    public static final String RESOURCE_KIND_INTERCONNECT_ID = "interconnects_ID";

    public static final String RESOURCE_KIND_UPLINK = "uplink-sets";
    public static final String RESOURCE_KIND_UPLINK_ID = "uplink-sets_ID";

    /**
     * Fans, power supplies and CI appliances carry ENCLOSURE in their constant names, but their
     * string values have no enclosure prefix.
     */
    public static final String RESOURCE_KIND_ENCLOSURE_FAN = "fans";
    public static final String RESOURCE_KIND_ENCLOSURE_FAN_ID = "fans_ID";

    public static final String RESOURCE_KIND_ENCLOSURE_POWERSUPPLY = "powersupplies";
    public static final String RESOURCE_KIND_ENCLOSURE_POWERSUPPLY_ID = "powersupplies_ID";

    public static final String RESOURCE_KIND_ENCLOSURE_CIAPPLIANCE = "ci-appliances";
    public static final String RESOURCE_KIND_ENCLOSURE_CIAPPLIANCE_ID = "ci-appliances_ID";
    
    /**
     * Uplink and downlink ports each have their own kind, separate from the uplink-sets kind
     * above.
     */
    public static final String RESOURCE_KIND_UPLINK_PORT = "uplink-ports";
    public static final String RESOURCE_KIND_UPLINK_PORT_ID = "uplink-ports_ID";
    
    public static final String RESOURCE_KIND_DOWNLINK_PORT = "downlink-ports";
    public static final String RESOURCE_KIND_DOWNLINK_PORT_ID = "downlink-ports_ID";

    public static final String RESOURCE_KIND_NETWORK = "networks";
    public static final String RESOURCE_KIND_NETWORK_ID = "networks_ID";

    public static final String RESOURCE_KIND_LOGICAL_INTERCONNECT = "logical-interconnects";
    public static final String RESOURCE_KIND_LOGICAL_INTERCONNECT_ID = "logical-interconnects_ID";

    public static final String RESOURCE_KIND_NETWORK_SET = "network-sets";
    public static final String RESOURCE_KIND_NETWORK_SET_ID = "network-sets_ID";

    public static final String RESOURCE_KIND_RACK = "racks";
    public static final String RESOURCE_KIND_RACK_ID = "racks_ID";

    public static final String RESOURCE_KIND_DATACENTER = "datacenters";
    public static final String RESOURCE_KIND_DATACENTER_ID = "datacenters_ID";

    public static final String RESOURCE_KIND_STORAGE_SYSTEM = "storage-systems";
    public static final String RESOURCE_KIND_STORAGE_SYSTEM_ID = "storage-systems_ID";

    public static final String RESOURCE_KIND_STORAGE_POOL = "storage-pools";
    public static final String RESOURCE_KIND_STORAGE_POOL_ID = "storage-pools_ID";

    public static final String RESOURCE_KIND_STORAGE_VOLUME = "storage-volumes";
    public static final String RESOURCE_KIND_STORAGE_VOLUME_ID = "storage-volumes_ID";
    
    public static final String RESOURCE_KIND_SWITCH = "switches";
    public static final String RESOURCE_KIND_SWITCH_ID = "switches_ID";
    
    public static final String RESOURCE_KIND_LOGICAL_SWITCH = "logical-switches";
    public static final String RESOURCE_KIND_LOGICAL_SWITCH_ID = "logical-switches_ID";

    /**
     * The ID key here is driveEnclosure_ID, in camel case, not drive-enclosures_ID as the general
     * pattern would give.
     */
    public static final String RESOURCE_KIND_DRIVE_ENCLOSURE = "drive-enclosures";
    public static final String RESOURCE_KIND_DRIVE_ENCLOSURE_ID = "driveEnclosure_ID";

    /**
     * The kind name enclosure-harddrives pairs with the ID key drive_ID, which shares no text with
     * it.
     */
    public static final String RESOURCE_KIND_HARD_DRIVE = "enclosure-harddrives";
    public static final String RESOURCE_KIND_HARD_DRIVE_ID = "drive_ID";

    /**
     * This pair follows the usual pattern: the ID key is the kind name plus _ID.
     */
    public static final String RESOURCE_KIND_IO_ADAPTER = "drive-enclosure-ioadapter";
    public static final String RESOURCE_KIND_IO_ADAPTER_ID = "drive-enclosure-ioadapter_ID";

    /**
     * These are metric names rather than kinds, written in upper camel case and with no ID
     * partner.
     */
    public static final String TEMPERATURE = "AmbientTemperature";
    public static final String POWER = "AveragePower";

    /**
     * These are resource group names: HP-Badge keeps capitals and a hyphen, while remote-support
     * is all lowercase.
     */
    public static final String RESOURCE_GROUP_HPE_BADGE = "HP-Badge";
    public static final String RESOURCE_GROUP_REMOTE_SUPPORT = "remote-support";

    /**
     * These attribute keys are lowercase and hyphenated, unlike the camelCase attribute keys
     * below.
     */
    public static final String RESOURCE_ATTR_OFFER_END_DAYS = "offer-end-days";
    public static final String RESOURCE_ATTR_SUPPORT_ENABLED = "support-enabled";

    /**
     * These camelCase attribute keys are distinct strings from the kind names above, so
     * parentEnclosure and enclosures cannot be swapped for each other.
     */
    public static final String RESOURCE_ATTR_PARENT_ONEVIEW = "parentOneView";
    public static final String RESOURCE_ATTR_PARENT_ENCLOSURE = "parentEnclosure";
    public static final String RESOURCE_ATTR_PARENT_RACK = "parentRack";
    public static final String RESOURCE_ATTR_MODEL = "model";
    public static final String RESOURCE_ATTR_SERIAL_NUMBER = "serialNumber";
    public static final String RESOURCE_ATTR_PARENT_STORAGE_POOL = "parentStoragePool";
    
    public static final String RESOURCE_ATTR_PARENT_STORAGE_SYSTEM = "parentStorageSystem";
    public static final String RESOURCE_ATTR_PARENT_SWITCH = "parentSwitch";
    
    /**
     * These are metric values: link direction is in uppercase and link state in capitalised words,
     * so comparisons must keep the exact casing shown.
     */
    public static final String RESOURCE_METRIC_UPLINK = "UPLINK";
    public static final String RESOURCE_METRIC_DOWNLINK = "DOWNLINK";
    public static final String RESOURCE_METRIC_LINKED = "Linked";
    public static final String RESOURCE_METRIC_UNLINKED = "Unlinked";
    
}
