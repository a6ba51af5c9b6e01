/*
 * Fetches the SAS logical interconnect list from OneView over a connection built from the user
 * data held in the shared data source.
 */
package com.hp.vcops.adapter.modules.logicalInterconnect;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class SasLogicalInterconnectServiceDelegate extends OneViewServiceDelegate {
	public SasLogicalInterconnectServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
		// The fetch reads this URI back through getRestUri, so it must be set before
		// getSasLogicalInterconnectList is called.
		setRestUri(OneViewRestUris.getSasLogicalInterconnectUri());
	}

	/**
	 * Any failure gives null, with the stack trace sent to the logger.
	 * Callers must expect null.
	 */
	public List<LogicalInterconnectVO> getSasLogicalInterconnectList() {
		List<LogicalInterconnectVO> liList = null;
		try {
			// The connection is kept in the inherited conn field and then handed to the resource
			// provider.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			liList = resourceProvider.getLogicalInterconnectList(conn, getRestUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException
				| HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return liList;
	}

}
