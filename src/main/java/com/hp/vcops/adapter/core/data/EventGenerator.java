/*
 * Builds notification events for the monitoring framework at a chosen criticality level. The three
 * add methods add a resolution line to the message and then call createEvent, which creates the
 * event and sets its criticality.
 */
package com.hp.vcops.adapter.core.data;

import com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;

public class EventGenerator {
	public static final String SEVERITY_WARNING		= "Warning" ;
	public static final String SEVERITY_CRITICAL	= "Critical";
	public static final String SEVERITY_INFO			= "Info";
	
	
	/**
	 * Creates the event with the caller's timestamp and message and then sets the criticality on
	 * it; nothing in this class keeps a reference, so the caller must deliver the returned event.
	 */
	public ExternalEvent createEvent(AlertCriticalityEnum criticality, long timeStamp, String message) {
		ExternalEvent event					= EventFactory.createNotificationEvent(timeStamp, message,false);
				event.setCriticality(criticality);	//ALERT_CRITICALITY_LEVEL_CRITICAL or ALERT_CRITICALITY_LEVEL_WARNING or ALERT_CRITICALITY_LEVEL_INFO
		return event;
	}
	
	/**
	 * Builds the text as message, newline, "Resolution: " and resolution, e.g. "Fan failed" and
	 * "Replace fan" give "Fan failed\nResolution: Replace fan"; a null resolution becomes the text
	 * "null".
	 */
	public ExternalEvent addCriticalEvent(long timeStamp, String message, String resolution) {
		return createEvent(AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL, timeStamp, message + "\nResolution: " + resolution);
	}
	
	public ExternalEvent addWarningEvent(long timeStamp, String message, String resolution) {
		return createEvent(AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING, timeStamp, message + "\nResolution: " + resolution);
	}
	
	public ExternalEvent addInfoEvent(long timeStamp, String message, String resolution) {
		return createEvent(AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO, timeStamp, message + "\nResolution: " + resolution);
	}
}
