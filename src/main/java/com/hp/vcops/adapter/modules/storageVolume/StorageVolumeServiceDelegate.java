/*
 * Fetches storage volumes from OneView, one by URI or all of them. Each method first opens a
 * connection from the data source's user data into the inherited conn field, then asks
 * resourceProvider for the data. Every exception is logged and swallowed, so callers get null on
 * failure and must check for it.
 */
package com.hp.vcops.adapter.modules.storageVolume;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class StorageVolumeServiceDelegate extends OneViewServiceDelegate {

	public StorageVolumeServiceDelegate(final Logger logger,final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}
	
	/**
	 * Any failure is logged and swallowed, so the result is null and callers must check for it.
	 */
	public StorageVolumeVO getStorageVolume(String uri) {
		StorageVolumeVO storageVolumeVO = null;
		try {
			// The connection is opened again on each call, before the volume is requested.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			storageVolumeVO =  resourceProvider.getStorageVolumeByUri(conn, uri);
		} catch (HPOneViewApiVersionException | HPOneViewRestException
				| HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return storageVolumeVO;
	}
	
	/**
	 * Returns null if anything fails, which is why collectResourceDataForID checks the result
	 * before iterating.
	 */
	public List<StorageVolumeVO> getStorageVolumesList() {
		List<StorageVolumeVO> storageVolumesList = null;
		try {
			
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
		
			// The volume collection URI comes from OneViewRestUris.
			storageVolumesList =  resourceProvider.getStorageVolumeList(conn,OneViewRestUris.getStorageVolumeUri());
			
		} catch (HPOneViewApiVersionException | HPOneViewRestException
				| HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return storageVolumesList;
	}
}
