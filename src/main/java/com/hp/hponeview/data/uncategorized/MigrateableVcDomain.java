/*
 * Data holder for a domain's migration report: its identity, enclosure and group links, migration
 * state, issue counts by severity, credentials, resource counts and a tree of report items. The
 * nested classes below exist only as the types of the fields credentials, itemCount and items.
 */
package com.hp.hponeview.data.uncategorized;

public class MigrateableVcDomain {

	public String					status;
	public String					type;
	public String					name;
	public String					uri;
	public String					category;
	public String			enclosureGroupUri;
	public String		logicalInterconnectGroupUri;
	public String					modified;
	public String					migrationState;
	public String					created;
	public String					eTag;
	public String					description;
	public String					state;
	public String					iloLicenseType;
	public String    				enclosureSerialNumber;
	public String					enclosureGroupName;
	public String		logicalInterconnectGroupName;
	public String 					vcmLastConfigurationChangeTimeStamp;
	/**
	 * The severity counts are boxed Integers, so each can be null, and unboxing a null throws
	 * NullPointerException.
	 */
	public Integer					mediumCount;
	public Integer				 	criticalCount;
	public Integer					lowCount;
	public Integer					highCount;
	public EnclosureCredentials		credentials;
	public ItemCounts				itemCount;
	public ReportItem[]				items;
	public String enclosureIp;
	public String enclosureName;

	/**
	 * This is a non-static inner class, so creating one with new needs an enclosing
	 * MigrateableVcDomain instance. The same holds for the other three nested classes.
	 */
	public class ReportItem {
		public String 				description;
		public String				severity;
		public ReportIssue[]		issues;
		/**
		 * Each item can hold further items of its own type, so the report forms a tree of any
		 * depth and has to be walked recursively.
		 */
		public ReportItem[]			items;
		public String				name;
	}
	
	/**
	 * One finding inside a report item, with its own severity and a recommendation.
	 */
	public class ReportIssue {
		public String				description;
		public String				recommendation;
		public String				severity;
	}
	
	/**
	 * Counts of related resources, each a boxed Integer that can be null.
	 */
	public class ItemCounts {
		public Integer				profileCount;
		public Integer				serverCount;
		public Integer				ethernetNetworkCount;
		public Integer				fcFabricCount;
		public Integer				interconnectCount;
	}
	
	/**
	 * Holds an IP address, a username and a password for both the oa and the vcm endpoints,
	 * alongside the usual resource metadata.
	 */
	public	class EnclosureCredentials {		
		public String					status;
		public String					type;
		public String					name;
		public String					uri;
		public String					category;
		public String					modified;
		public String					created;
		public String					eTag;
		public String					description;
		public String					state;
		public String					vcmPassword;
		public String					oaPassword;
		public String					oaIpAddress;
		public String					oaUsername;
		public String					vcmIpAddress;
		public String					vcmUsername;
	}
	
}
