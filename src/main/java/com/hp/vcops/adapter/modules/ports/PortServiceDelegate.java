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
	 * Returns null on any failure. Errors are printed to stderr, not the logger, so callers must
	 * check for null.
	 */
	public InterconnectStatisticsVO getInterconnectsStatistics(String id){
		InterconnectStatisticsVO interconnectsStatistics = null;
		try {
			// A new connection is stored in the inherited field on every call.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			interconnectsStatistics = resourceProvider.getInterConnectStatistics(conn, id);
		} catch (HPOneViewApiVersionException e) {
			e.printStackTrace();
		} catch (HPOneViewRestException e) {
			e.printStackTrace();
		} catch (HPOneViewConnectionException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return interconnectsStatistics;
	}
}
