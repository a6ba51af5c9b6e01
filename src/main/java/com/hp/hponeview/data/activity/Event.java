/*
 * Public-field record of an event, with its type, severity, urgency, timestamps, URI and an array
 * of detail items.
 */
package com.hp.hponeview.data.activity;

public class Event {
	public String			category;
	public String			created;
	public String			description;
	public String			eTag;
	public EventData[]		eventDetails;
	public String			eventTypeID;
	public String			healthCategory;
	public String			modified;
	public Boolean			processed;
	public String			rxTime;
	public String			severity;
	public String			type;
	public String			urgency;
	public String			uri;

	/**
	 * One item of eventDetails, with a name, value, description, SNMP OID, varbind flag and order
	 * index.
	 */
	public class EventData {
		public String	eventItemDescription;
		public String	eventItemName;
		public String	eventItemSnmpOid;
		public String	eventItemValue;
		public Boolean	isThisVarbindData;
		public Integer	varBindOrderIndex;
	}
}
