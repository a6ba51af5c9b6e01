/*
 * Holds the shared fields of a remote-support record: its own URI, the URI of a related
 * entitlement, and a support-enabled flag that is false until it is set.
 */
package com.hp.vcops.adapter.core.data;

public abstract class BaseRemoteSupportVO {
	private String uri;
	private String entitlementUri;
	private boolean supportEnabled;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getEntitlementUri() {
		return entitlementUri;
	}

	public void setEntitlementUri(String entitlementUri) {
		this.entitlementUri = entitlementUri;
	}

	public boolean isSupportEnabled() {
		return supportEnabled;
	}
	public void setSupportEnabled(boolean supportEnabled) {
		this.supportEnabled = supportEnabled;
	}
	
}
