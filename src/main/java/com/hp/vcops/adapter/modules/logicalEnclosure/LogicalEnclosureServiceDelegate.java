package com.hp.vcops.adapter.modules.logicalEnclosure;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Service delegate for Logical Enclosure connection requests 
 *
 */
public class LogicalEnclosureServiceDelegate extends OneViewServiceDelegate {
	private final Logger logger;

	public LogicalEnclosureServiceDelegate(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
		this.logger = logger;
		// Fixes the REST endpoint used for every request made through this delegate.
		setRestUri(OneViewRestUris.getLogicalEnclsoureUri());
	}

	/**
	 * Returns null, not an empty list, on any failure. The exception is only logged, so
	 * callers must handle a null result.
	 */
	public List<LogicalEnclosureVO> getLogicalEnclosureList() {
		List<LogicalEnclosureVO> logicalEnclosureList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			logicalEnclosureList = resourceProvider.getLogicalEnclosureList(conn, getRestUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return logicalEnclosureList;
	}
}
