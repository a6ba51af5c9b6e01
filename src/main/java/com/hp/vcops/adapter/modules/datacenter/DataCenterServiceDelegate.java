/*
 * Fetches the OneView data center list over REST, opening the connection from the shared data
 * source's user data.
 */
package com.hp.vcops.adapter.modules.datacenter;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class DataCenterServiceDelegate extends OneViewServiceDelegate {

	public DataCenterServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource)
	{
		super(logger,_onViewDataSource);
		// The REST URI is fixed at construction and read back by getDataCenterList.
		setRestUri(OneViewRestUris.getDatacenterUri());

	}

	/**
	 * Returns null when the connection or request fails; errors are only logged.
	 */
	public List<DataCenterVO> getDataCenterList(){
		List<DataCenterVO> dataCenterList = null;
		try {

			// The connection is kept in the inherited conn field for the provider call. REST,
			// API-version, connection and any other exceptions are all logged the same way.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			dataCenterList = resourceProvider.getDataCenterList(conn, this.getRestUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e1) {
			logger.error(e1.getMessage(), e1);
		}catch (Exception e1) {
			logger.error(e1.getMessage(), e1);
		}
		return dataCenterList;
	}
}
