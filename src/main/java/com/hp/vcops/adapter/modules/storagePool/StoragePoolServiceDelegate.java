package com.hp.vcops.adapter.modules.storagePool;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class StoragePoolServiceDelegate extends OneViewServiceDelegate {

	/**
	 * Constructor Initialization
	 * 
	 * @param logger
	 * @param _onViewDataSource
	 */
	public StoragePoolServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {

		super(logger, _onViewDataSource);
	}

	/**
	 * it will return the Storage Pool VO object based on given URI.
	 * 
	 * @param uri String
	 * @return {@link StoragePoolVO}
	 */
	public StoragePoolVO getStoragePool(String uri) {

		StoragePoolVO storagePoolVO = null;
		// Every exception is logged and swallowed, so callers get null on any failure.
		try {
			// A connection is obtained on each call from the data source's user data and kept in
			// the inherited conn field.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			storagePoolVO = resourceProvider.getStoragePoolByUri(conn, uri);

		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return storagePoolVO;
	}

	/**
	 * 
	 * @return List<{@link StoragePoolVO}>
	 */
	public List<StoragePoolVO> getStoragePoolsList() {

		// Stays null on failure, which collectResourceDataForID treats as nothing to cache.
		List<StoragePoolVO> storagePoolsList = null;

		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			// Lists every pool under the storage pool collection URI.
			storagePoolsList = resourceProvider.getStoragePoolList(conn,
					OneViewRestUris.getStoragePoolUri());

		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return storagePoolsList;
	}

}
