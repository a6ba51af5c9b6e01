/*
 * Fetches interconnect statistics from OneView over a connection built from the data source's user
 * data; every failure is logged and becomes a null result.
 */
package com.hp.vcops.adapter.modules.ports;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import org.apache.log4j.Logger;

public class PortServiceDelegate extends OneViewServiceDelegate{
	
	public PortServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource){
		super(logger, _onViewDataSource);
	}

	/**
	 * Returns null on any failure. Errors are only logged, so callers must
	 * check for null.
	 */
	public InterconnectStatisticsVO getInterconnectsStatistics(String id){
		InterconnectStatisticsVO interconnectsStatistics = null;
		try {
			// Stores the connection in the inherited conn field before using it for the statistics
			// request.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			interconnectsStatistics = resourceProvider.getInterConnectStatistics(conn, id);
		} catch (HPOneViewApiVersionException e) {
			logger.error(e.getMessage(), e);
		} catch (HPOneViewRestException e) {
			logger.error(e.getMessage(), e);
		} catch (HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return interconnectsStatistics;
	}
}
