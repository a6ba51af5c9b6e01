/*
 * Holds the shared fields of an entitlement record: a URI, an offer end date and an offer status,
 * all kept as plain strings, with no checks or parsing, and each null until its setter is called.
 */
package com.hp.vcops.adapter.core.data;

public abstract class BaseEntitlementsVO {
	private String uri;
	private String offerEndDate;
	private String offerStatus;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getOfferEndDate() {
		return offerEndDate;
	}

	public void setOfferEndDate(String offerEndDate) {
		this.offerEndDate = offerEndDate;
	}

	public String getOfferStatus() {
		return offerStatus;
	}

	public void setOfferStatus(String offerStatus) {
		this.offerStatus = offerStatus;
	}
}
