/*
 * Holds provisioning settings: capacity, shareability, pool URI and provision type.
 */
package com.hp.hponeview.data.storage;

public class TemplateProvisioningData {

	public String		capacity;

	public Boolean		shareable;

	public String		storagePoolUri;

	public String		provisionType;

}
