package com.hp.vcops.adapter.modules.logicalInterconnect;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Service delegate for Logical Interconnect connection requests 
 *
 */
public class LogicalInterconnectServiceDelegate extends OneViewServiceDelegate {

	public LogicalInterconnectServiceDelegate(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
		// Fixes the REST endpoint used for every request made through this delegate.
		setRestUri(OneViewRestUris.getLogicalInterconnectUri());
	}

	/**
	 * Returns null, not an empty list, on any failure. The exception goes only to the logger,
	 * so the caller's loop then fails on the null.
	 */
	public List<LogicalInterconnectVO> getLogicalInterconnectList() {
		List<LogicalInterconnectVO> liList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			liList = resourceProvider.getLogicalInterconnectList(conn, getRestUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return liList;
	}
}
