/*
 * Maps an alert severity and a resource kind to the id of the alert definition that AlertAdapter
 * loads and updates with recommendations. Only Critical and Warning, combined with a fixed set of
 * resource kinds, have ids; every other pair gives null.
 */
package com.hp.vcops.adapter.modules.alerts;

public class AlertDefinationContants {
	
	/**
	 * Severity labels that getAlertID compares against, ignoring case; they are not final, so
	 * reassigning them changes what matches.
	 */
	public static String CRITICAL = "Critical";
	public static String WARNING = "Warning";

	
	
	/**
	 * Both arguments are compared with equalsIgnoreCase called on them. A null severity therefore
	 * throws NullPointerException, and a null resource kind throws once the severity matches
	 * Critical or Warning. Each branch needs a whole-string match, so branch order does not
	 * matter: interconnects never matches logical-interconnects. Example: ("critical",
	 * "Enclosures") returns AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalEnclosure.
	 */
	public static String getAlertID(String severity, String resourceKind){
		
		// Stays null when no branch matches, and that null is what the final return hands back.
		String alertID=null;
		
		// Each resource kind has a Critical branch and a Warning branch; each id is
		// AlertDefinition-HPOneviewVCopsAdapter3-alert followed by the severity and a suffix for
		// the kind.
		if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("server-hardware")){
			// The first matching branch returns at once, so later branches are not evaluated.
			alertID="AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalServerHardware";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("server-hardware")){
			alertID = "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningServerHardware";
			return alertID;
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("enclosures")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalEnclosure";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("enclosures")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningEnclosure";
			return alertID;
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("server-profiles")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalServerProfile";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("server-profiles")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningServerProfile";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("logical-interconnects")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalLogicalInterconnect";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("logical-interconnects")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningLogicalInterconnect";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("interconnects")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalInterconnect";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("interconnects")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningInterconnect";
			return alertID;
			
		}	
		
		else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("connections")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalConnection";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("connections")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningConnection";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("networks")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalNetwork";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("networks")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningNetwork";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("network-sets")){
			// network-sets and networks are separate kinds with separate ids, since matching is on
			// the whole string.
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalNetworkSets";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("network-sets")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningNetworkSets";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("uplink-ports")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalUplinkPorts";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("uplink-ports")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningUplinkPorts";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("downlink-ports")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalDownlinkPorts";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("downlink-ports")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningDownlinkPorts";
			return alertID;
			
		}
		
		else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("racks")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalRack";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("racks")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningRack";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("datacenters")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalDatacenter";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("datacenters")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningDatacenter";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("storage-pools")){
			// Ids are returned exactly as written and serve as lookup keys for existing
			// definitions, so their spelling has to equal those definitions' ids character for
			// character.
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalSoragePool";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("storage-pools")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningSoragePool";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("storage-volumes")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalSorageVolume";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("storage-volumes")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningSorageVolume";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("storage-systems")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalSorageSystem";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("storage-systems")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningSorageSystem";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("fans")){
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalFan";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("fans")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningFan";
			return alertID;
			
		}else if(severity.equalsIgnoreCase(CRITICAL) && resourceKind.equalsIgnoreCase("powersupplies")){
			// The kind here is powersupplies as one word, unlike the hyphenated kinds above, and
			// the id suffix is PowerSupply.
			alertID=	"AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalPowerSupply";
			return alertID;
		}else if(severity.equalsIgnoreCase(WARNING) && resourceKind.equalsIgnoreCase("powersupplies")){
			alertID= "AlertDefinition-HPOneviewVCopsAdapter3-alertWarningPowerSupply";
			return alertID;
		}
		
		// Reached for any severity other than Critical or Warning, or any kind not listed;
		// AlertAdapter then passes that null on to its definition lookup.
		return alertID;
	}
	
	

}
