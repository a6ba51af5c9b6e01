/*
 * Carries one alert's resource URI, description, severity and corrective action as public fields,
 * with the alert type id behind accessors.
 */
package com.hp.vcops.adapter.modules.alerts;

import com.hp.vcops.adapter.core.data.BaseVO;

public class AlertVO extends BaseVO{
	
	public String resourceUri;
	public String description;
	public String severity;
	public String correctiveAction;
	private String alertTypeID;
	
	public String getAlertTypeID() {
		return alertTypeID;
	}
	public void setAlertTypeID(String alertTypeID) {
		this.alertTypeID = alertTypeID;
	}
}
