/*
 * Builds monitoring resource records for storage volumes on request, keyed by volume URI.
 * collectResourceDataForID fills the data source's cached volume map through
 * StorageVolumeServiceDelegate when that map is empty, then looks the URI up and, if found,
 * creates a ResourceData with health and parent-OneView data and stores it in the data source's
 * storage-volume map. getChildResourceKey and collectParentStoragePool read that same map, so they
 * only find a volume after collectResourceDataForID has run for its URI. Parent keys come from the
 * data source's server-profile map.
 */
package com.hp.vcops.adapter.modules.storageVolume;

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

import org.apache.log4j.Logger;

public class StorageVolumeAdapter extends OneViewResourceAdapter implements IStorageVolumeAdapter{

	public StorageVolumeAdapter(final Logger logger,
			final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	public StorageVolumeVO collectResourceDataForID(String uri) {
		StorageVolumeVO retStorageVolume = null;
		// Volumes fetched below are put into the map returned here, and the delegate is only asked
		// when this map is empty.
		Map<String, StorageVolumeVO> storageVolumesMap =  oneViewDataSource.getCachedStorageVolumes();
		// If the fetch fails or returns no volumes, the map stays empty and the next call fetches
		// again.
		if(storageVolumesMap.isEmpty()){
			StorageVolumeServiceDelegate storageVolumeServiceDelegate = new StorageVolumeServiceDelegate(logger, oneViewDataSource);
			List<StorageVolumeVO> storagevolumes =  storageVolumeServiceDelegate.getStorageVolumesList();
			// the delegate returns null when the volumes could not be fetched
			if (storagevolumes != null) {
				for(StorageVolumeVO eachVolume:storagevolumes){
					String url = eachVolume.getUri();
					// Volumes are keyed by URI; if two volumes share a URI, the later one in the
					// list replaces the earlier.
					storageVolumesMap.put(url, eachVolume);
				}
			}
		}
		// An unknown URI returns null and stores no record.
		if (storageVolumesMap.containsKey(uri)) {
			retStorageVolume = storageVolumesMap.get(uri);
			// Builds and stores a new record every time this URI is requested, not only on the
			// first call.
			addStorageVolumeData(retStorageVolume);
		}
		
		return retStorageVolume;
	}
	

	private void addStorageVolumeData(StorageVolumeVO storageVolumeVO){
		// The record's kind is "storage-volumes", its name is the volume name, and its identifiers
		// come from getIdentifierList.
		ResourceData storageVolumeData = new ResourceData(
				getResourceKey("storage-volumes", storageVolumeVO.getName(),
						getIdentifierList(storageVolumeVO)));
		
		collectResourceHealth(storageVolumeVO.getStatus(), storageVolumeData);
		collectResourceParentOneView(storageVolumeData);
		// Stored under the volume URI, which is the key getChildResourceKey and
		// collectParentStoragePool look up.
		oneViewDataSource.setStorageVolumeData(storageVolumeVO.getUri(), storageVolumeData);
	}
	
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof StorageVolumeVO) {
			StorageVolumeVO resource = (StorageVolumeVO) obj;

			for (Identifiers id : Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			for (ResIdentifier resId : identifierList) {
				if (resId.getId().equalsIgnoreCase(
						Identifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}
	
	
	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		// Returns null until a server profile record with this key is in the data source.
		if (oneViewDataSource.getServerProfileData().containsKey(key)) {
			rk = oneViewDataSource.getServerProfileData().get(key)
					.getResourceKey();
		}
		return rk;
	}
	
	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getStorageVolumeData().containsKey(key)) {
			rk = oneViewDataSource.getStorageVolumeData().get(key)
					.getResourceKey();
		}
		return rk;
	}
	
	@Override
	public boolean hasServerProfile(String uri) {
		return oneViewDataSource.getServerProfileData().containsKey(uri);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		return oneViewDataSource.getStorageVolumeData();
	}

	public void collectParentStoragePool(String storageVolumeUri,String storagePoolName) {
		// A URI with no stored record is skipped without logging; any exception is logged with the
		// URI and not rethrown.
		try {
			if (getResourceData().containsKey(storageVolumeUri)) {

				ResourceData storageVolumeData = getResourceData().get(
						storageVolumeUri);
				long currentTime = System.currentTimeMillis();

				// The metric goes into the "HP-Badge" group as parentStoragePool, with the pool
				// name as its value and the current time as its timestamp.
				MetricKey mKey = new MetricKey(true, new String[] {"HP-Badge",
						"parentStoragePool"});
				
				MetricData metricData = new MetricData(mKey, currentTime, storagePoolName);
				storageVolumeData.addData(Arrays.asList(metricData));
			}

		} catch (Exception ex) {
			logger.error("Error while adding parentStoragePool metric for Storage Volume"+storageVolumeUri,ex);
		}

	}
	
	
}
