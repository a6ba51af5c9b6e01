package com.hp.vcops.adapter.modules.alerts;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Contains the logic to access the data and map it to the object representation.
 * 
 * Each OneView alert is represented as one AlertVO Object.
 * 
 * The most of the logic to access the data as well as parsing the data is hidden in the OneViewServiceDelegate.
 */

public class AlertServiceDelegate extends OneViewServiceDelegate {

	/**
	 * Generates the Alert Delegate. Needs to set the specific OneView rest URI
	 * 
	 * @param logger
	 * @param _onViewDataSource
	 */
	
	
	public AlertServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource){
		super(logger, _onViewDataSource);
		setRestUri(OneViewRestUris.getAlertsUri());
	}
	
	/**
	 * Returns the AlertVO List.
	 * 
	 * Gets the entire data via the base class and convert the data to the AlertVO.
	 * 
	 * 
	 * @return the alerts, or null if they could not be read
	 */
	
	public List<AlertVO> getAlertList() {
		// Returns null on any failure. The error goes to the logger.
		List<AlertVO> alertList = null;
		try {
			// The connection is rebuilt from the data source's OneView user data on every call and
			// kept in the inherited conn field.
			conn = getHpOneViewConnection( oneViewDataSource.getOneViewUserData() );
			alertList = resourceProvider.getAlerts( conn, getRestUri() );
		} catch (HPOneViewApiVersionException | HPOneViewRestException
				| HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return alertList;
	}
}
