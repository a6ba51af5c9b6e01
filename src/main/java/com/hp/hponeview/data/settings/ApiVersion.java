package com.hp.hponeview.data.settings;

/**
 * The API versions an appliance supports, from GET /rest/version.
 */
public class ApiVersion {
	public Integer	currentVersion;
}
