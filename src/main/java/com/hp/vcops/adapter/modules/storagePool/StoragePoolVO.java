/*
 * Value object for a storage pool, adding nothing to BaseVO.
 */
package com.hp.vcops.adapter.modules.storagePool;

import com.hp.vcops.adapter.core.data.BaseVO;

public class StoragePoolVO extends BaseVO {

	public StoragePoolVO() {
	}

}
