/*
 * Storage-volume value object that adds the URI of the volume's storage pool to the base fields.
 */
package com.hp.vcops.adapter.modules.storageVolume;

import com.hp.vcops.adapter.core.data.BaseVO;

public class StorageVolumeVO extends BaseVO {

	
	private String  storagePoolUri;

	public String getStoragePoolUri() {
		return storagePoolUri;
	}

	public void setStoragePoolUri(String storagePoolUri) {
		this.storagePoolUri = storagePoolUri;
	}
	
	
}
