/*
 * Resolves storage pools by URI from the data source's pool cache. When that cache is empty it is
 * filled from the delegate's full pool list. A found pool is turned into a ResourceData record
 * carrying its key, health and parent OneView link, which is stored in the data source under the
 * pool URI. The key lookups, the volume check and the parentStorageSystem metric all read
 * data-source records, so a pool's record exists only after collectResourceDataForID has found
 * that pool.
 */
package com.hp.vcops.adapter.modules.storagePool;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class StoragePoolAdapter extends OneViewResourceAdapter implements IStoragePoolAdapter {

	public StoragePoolAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	/**
	 * Returns the storage pool for the given URI, loading the pool cache if it is empty.
	 */
	public StoragePoolVO collectResourceDataForID(String uri) {

		StoragePoolVO retStoragePool = null;
		Map<String, StoragePoolVO> storagePoolsMap = oneViewDataSource.getCachedStoragePools();
		if (StringUtils.isEmpty(uri))
			return null;
		// A fetch happens only when the cache is empty, so a URI missing from a non-empty cache
		// returns null without a new fetch. If the delegate fails it returns null and nothing is
		// added, so the next call tries again.
		if (storagePoolsMap.isEmpty()) {
			/*
			 * Cache is empty: fetch the current storage pools through the delegate
			 * and populate the cache.
			 */
			StoragePoolServiceDelegate storagePoolServiceDelegate = new StoragePoolServiceDelegate(logger,
					oneViewDataSource);
			List<StoragePoolVO> storagePools = storagePoolServiceDelegate.getStoragePoolsList();
			if (storagePools != null) {
				for (StoragePoolVO eachItem : storagePools) {
					String url = eachItem.getUri();
					// Entries are keyed by each pool's own URI, so the caller's uri must match
					// that string exactly. A second pool with the same URI replaces the first.
					storagePoolsMap.put(url, eachItem);
				}
			}
		}
		// For example, if the cache holds pools A and B, a call for A returns A's object and
		// rebuilds A's record, while a call for C returns null.
		if (storagePoolsMap.containsKey(uri)) {
			retStoragePool = storagePoolsMap.get(uri);
			// Add storage pool data to the cache.
			addStoragePoolData(retStoragePool);
		}
		return retStoragePool;
	}

	/**
	 * Add Storage Pool object to the local cache.
	 * 
	 * @param storagePoolVO
	 */

	private void addStoragePoolData(StoragePoolVO storagePoolVO) {
		// The key is built from the kind "storage-pools", the pool name and the identifiers below.
		// The record is then stored under the pool URI, the same key that getChildResourceKey and
		// collectParentStorageSystem look up.
		ResourceData storagePoolData = new ResourceData(getResourceKey("storage-pools",
				storagePoolVO.getName(), getIdentifierList(storagePoolVO)));
		collectResourceHealth(storagePoolVO.getStatus(), storagePoolData);
		collectResourceParentOneView(storagePoolData);
		oneViewDataSource.setStoragePoolData(storagePoolVO.getUri(), storagePoolData);
	}

	/**
	 * Storage Pool Resource Identifier list .
	 */
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {

		// Any argument that is not a StoragePoolVO gets an empty list.
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

		if (obj instanceof StoragePoolVO) {
			StoragePoolVO resource = (StoragePoolVO) obj;
			// One identifier is created per Identifiers constant, with only an id. The second loop
			// sets a value, the pool URI, on IDENTIFIER_1 alone.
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
		// The parent lookup reads storage-system records, so key must be a storage system URI. It
		// returns null until that system's record exists.
		if (oneViewDataSource.getStorageSystemData().containsKey(key)) {
			rk = oneViewDataSource.getStorageSystemData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		// Pool records are keyed by pool URI, as stored by addStoragePoolData.
		if (oneViewDataSource.getStoragePoolData().containsKey(key)) {
			rk = oneViewDataSource.getStoragePoolData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public boolean hasStorageVolume(String uri) {
		return oneViewDataSource.getStorageVolumeData().containsKey(uri);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		return oneViewDataSource.getStoragePoolData();
	}

	public void collectParentStorageSystem(String volumeStoragePoolUri, String storageSystemName) {
		try {
			// Does nothing if the pool has no record yet. Otherwise it adds a metric valued with
			// the system name and stamped with the current time.
			if (getResourceData().containsKey(volumeStoragePoolUri)) {
				ResourceData storagePoolData = getResourceData().get(volumeStoragePoolUri);
				long currentTime = System.currentTimeMillis();
				MetricKey mKey = new MetricKey(true, new String[] { "HP-Badge", "parentStorageSystem" });
				MetricData metricData = new MetricData(mKey, currentTime, storageSystemName);
				storagePoolData.addData(Arrays.asList(metricData));
			}
		} catch (Exception ex) {

			// Failures are only logged, so the caller never sees them.
			logger.error("Error while adding parentStorageSystem metric for Storage Pool" + volumeStoragePoolUri, ex);
		}
	}

}
