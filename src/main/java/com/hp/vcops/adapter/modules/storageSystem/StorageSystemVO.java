/*
 * Value object for a storage system, adding nothing to BaseVO.
 */
package com.hp.vcops.adapter.modules.storageSystem;

import com.hp.vcops.adapter.core.data.BaseVO;

public class StorageSystemVO extends BaseVO {

	public StorageSystemVO() {
	}

}
