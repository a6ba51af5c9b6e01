/*
 * Data holder that pairs a volume template with its storage system, its networks and its
 * provisioning settings.
 */
package com.hp.hponeview.data.storage;

public class ConnectableStorageVolumeTemplate {

	public String	availableNetworks;

	public String	storageSystemUri;

	public String	storageSystemName;

	public String	templateUri;

	public String	templateName;

	/**
	 * The provisioning settings sit in a separate nested object rather than as flat fields.
	 */
	public TemplateProvisioningData provisioning;
}
