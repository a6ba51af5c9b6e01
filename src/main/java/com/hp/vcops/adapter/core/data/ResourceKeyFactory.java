package com.hp.vcops.adapter.core.data;

import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.Collection;

/**
 * Resolves resource keys by uri from the maps held in the OneViewDataSource given at construction.
 * Every lookup returns null when the uri or the intermediate key is absent, so callers must check
 * for null.
 */
public class ResourceKeyFactory {
	
	//Class to maintain source specific resource keys
	private OneViewDataSource oneViewDataSource;
	
	public ResourceKeyFactory(OneViewDataSource _onViewDataSource) {
		oneViewDataSource=_onViewDataSource;
	}
	
	/**
	 * This method takes the uri of server hardware and returns the resource key of its corresponding host system.  
	 * @param uri
	 * @return ResourceKey
	 */
	public ResourceKey getHostSystemKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getServerHardwareHostSystemMap().containsKey(uri)) {
			String hostKey=oneViewDataSource.getServerHardwareHostSystemMap().get(uri);
			if(oneViewDataSource.getvCenterHostData().containsKey(hostKey)) {
				resourceKey=oneViewDataSource.getvCenterHostData().get(hostKey);
			}
		}
		return resourceKey;
	}
	
	/**
	 * This method takes the uri of enclosure and returns its corresponding resourcekey
	 * @param uri
	 * @return
	 */
	public ResourceKey getEnclosureKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getEnclosureData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getEnclosureData().get(uri).getResourceKey();
		}
		return resourceKey;
	}

	/**
	 * This method takes the uri of drive enclosure and returns its corresponding resourcekey
	 * @param uri
	 * @return
	 */
	public ResourceKey getDriveEnclosureKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getDriveEnclosureData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getDriveEnclosureData().get(uri).getResourceKey();
		}
		return resourceKey;
	}

	/**
	 * This method takes the uri of rack and returns the resource key of its corresponding rack.  
	 * @param uri
	 * @return ResourceKey
	 */
	public ResourceKey getRackKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getRackData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getRackData().get(uri).getResourceKey();
		}
		return resourceKey;
	}
	
	/**
	 * This method takes the uri of interconnect and returns the resource key of its corresponding interconnect.  
	 * @param uri
	 * @return ResourceKey
	 */
	public ResourceKey getInterconnectKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getInterconnectData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getInterconnectData().get(uri).getResourceKey();
		}
		return resourceKey;
	}
	
	/**
	 * This method takes the uri of server hardware and returns the collection of resource key of its corresponding virtual machines.  
	 * @param uri
	 * @return Collection<ResourceKey>
	 */
	public Collection<ResourceKey> getVirtualMachineKey(String uri) {
		Collection<ResourceKey> resourceKey=null;
		if(oneViewDataSource.getServerHardwareHostSystemMap().containsKey(uri)) {
			String hostKey=oneViewDataSource.getServerHardwareHostSystemMap().get(uri);
			if(oneViewDataSource.getvCenterVMData().containsKey(hostKey)) {
				resourceKey=oneViewDataSource.getvCenterVMData().get(hostKey);
			}
		}
		return resourceKey;
	}
	
	/**
	 * This method takes the uri and returns its corresponding resourcekey
	 * @param uri
	 * @return
	 */
	public ResourceKey getServerHardwareKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getServerHardwareData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getServerHardwareData().get(uri).getResourceKey();
		}
		return resourceKey;
	}
	
	/**
	 * Null if the uri is not in the storage pool data.
	 */
	public ResourceKey getStoragePool(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getStoragePoolData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getStoragePoolData().get(uri).getResourceKey();
		}
		return resourceKey;
	}
	
	public ResourceKey getStorageSystem(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getStorageSystemData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getStorageSystemData().get(uri).getResourceKey();
		}
		return resourceKey;
	}
	
	public ResourceKey getNetworkSetKey(String uri) {
		ResourceKey resourceKey=null;
		if(oneViewDataSource.getNetworkSetData().containsKey(uri)) {
			resourceKey=oneViewDataSource.getNetworkSetData().get(uri).getResourceKey();
		}
		return resourceKey;
	}

	/**
	 * Null if the uri is not in the switch data.
	 */
	public ResourceKey getSwitchKey(String uri) {
		ResourceKey resourceKey = null;
		if (oneViewDataSource.getSwitchData().containsKey(uri)) {
			resourceKey = oneViewDataSource.getSwitchData().get(uri)
					.getResourceKey();
		}
		return resourceKey;
	}

	
	
}
