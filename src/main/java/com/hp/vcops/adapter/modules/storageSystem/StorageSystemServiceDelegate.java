package com.hp.vcops.adapter.modules.storageSystem;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class StorageSystemServiceDelegate extends OneViewServiceDelegate {
	
	/**
	 * Constructor Initialization
	 * @param logger
	 * @param _onViewDataSource
	 */
	public StorageSystemServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
		
		super(logger, _onViewDataSource);
	}
	/**
	 * it will return the Storage System VO object based on given URI.
	 * @param uri String
	 * @return {@link StorageSystemVO}
	 */
	public StorageSystemVO getStorageSystem(String uri) {
		StorageSystemVO storageSystemVO = null;
		// Every exception is logged and swallowed, so callers get null on any failure.
		try {
			// A connection is obtained on each call from the data source's user data and kept in
			// the inherited conn field.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			storageSystemVO =  resourceProvider.getStorageSystemByUri(conn,uri);
			
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return storageSystemVO ;
	}

	/**
	 * 
	 * @return List<{@link StorageSystemVO}>
	 */
	public List<StorageSystemVO> getStorageSystemsList() {
		
		// Stays null on failure, which collectResourceDataForID treats as nothing to cache.
		List<StorageSystemVO> storageSystemsList = null;
		
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			// Lists every system under the storage system collection URI.
			storageSystemsList =  resourceProvider.getStorageSystemList(conn,OneViewRestUris.getStorageSystemUri());
			
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return  storageSystemsList;
	}

}
