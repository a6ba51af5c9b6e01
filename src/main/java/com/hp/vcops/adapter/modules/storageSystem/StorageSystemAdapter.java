/*
 * Resolves storage systems by URI from the data source's system cache. When that cache is empty it
 * is filled from the delegate's full system list. A found system becomes a ResourceData record
 * with key, health and parent OneView link, stored in the data source under the system URI. The
 * parent and child key lookups read those records, so they return null until
 * collectResourceDataForID has found that system.
 */
package com.hp.vcops.adapter.modules.storageSystem;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class StorageSystemAdapter extends OneViewResourceAdapter implements IStorageSystemAdapter {

	public StorageSystemAdapter(Logger logger, OneViewDataSource _onViewDataSource) {

		super(logger, _onViewDataSource);
	}

	/**
	 * Returns the storage system for the given URI, loading the system cache if it is empty.
	 */
	public StorageSystemVO collectResourceDataForID(String uri) {

		StorageSystemVO retStorageSystem = null;
		Map<String, StorageSystemVO> storageSystemsMap = oneViewDataSource.getCachedStorageSystemsData();
		if (StringUtils.isEmpty(uri))
			return null;
		// Refetches only when the cache is empty, so an unknown URI in a filled cache gives null.
		// A failed fetch leaves the cache empty, and the next call retries.
		if (storageSystemsMap.isEmpty()) {
			/*
			 * Cache is empty: fetch the current storage systems through the
			 * delegate and populate the cache.
			 */
			StorageSystemServiceDelegate storageSystemServiceDelegate = new StorageSystemServiceDelegate(logger,
					oneViewDataSource);
			List<StorageSystemVO> storageSystems = storageSystemServiceDelegate.getStorageSystemsList();
			if (storageSystems != null) {
				for (StorageSystemVO eachSystem : storageSystems) {
					String url = eachSystem.getUri();
					// Keyed by the system's own URI, so a duplicate URI replaces the earlier
					// entry.
					storageSystemsMap.put(url, eachSystem);
				}
			}
		}
		if (storageSystemsMap.containsKey(uri)) {
			retStorageSystem = storageSystemsMap.get(uri);
			// Add storage system data to the cache.
			addStorageSystemData(retStorageSystem);
		}

		return retStorageSystem;
	}

	/**
	 * Add Storage System object to the local cache.
	 * 
	 * @param storageSystemVO
	 *            {@link StorageSystemVO}
	 */
	private void addStorageSystemData(StorageSystemVO storageSystemVO) {
		// Built with the kind "storage-systems", then stored under the system URI, which is the
		// key both resource-key lookups below use.
		ResourceData storageSystemData = new ResourceData(getResourceKey(
				"storage-systems", storageSystemVO.getName(), getIdentifierList(storageSystemVO)));
		collectResourceHealth(storageSystemVO.getStatus(), storageSystemData);
		collectResourceParentOneView(storageSystemData);
		oneViewDataSource.setStorageSystemData(storageSystemVO.getUri(), storageSystemData);
	}

	/**
	 * Storage System Resource Identifier list .
	 */
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {

		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

		// Non-StorageSystemVO input returns an empty list.
		if (obj instanceof StorageSystemVO) {
			StorageSystemVO resource = (StorageSystemVO) obj;
			// One identifier per Identifiers constant. Only IDENTIFIER_1 gets a value, the system
			// URI.
			for (Identifiers id : Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			for (ResIdentifier resId : identifierList) {
				if (resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getStorageSystemData().containsKey(key)) {
			rk = oneViewDataSource.getStorageSystemData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		// Reads the same storage-system records as getParentResourceKey, so both return the same
		// key for the same argument.
		if (oneViewDataSource.getStorageSystemData().containsKey(key)) {
			rk = oneViewDataSource.getStorageSystemData().get(key).getResourceKey();
		}
		return rk;
	}
	
	@Override
	public boolean hasStoragePool(String uri) {
		// Checks the pool records, not the system records.
		return oneViewDataSource.getStoragePoolData().containsKey(uri);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		return oneViewDataSource.getStorageSystemData();
	}

}
