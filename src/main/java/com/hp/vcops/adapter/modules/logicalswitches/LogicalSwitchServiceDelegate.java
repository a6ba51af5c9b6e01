/*
 * Fetches every logical switch from OneView over a connection built from the stored user data,
 * wrapping any failure in HPOneViewAdapterException so the caller decides how to handle it.
 */
package com.hp.vcops.adapter.modules.logicalswitches;

import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class LogicalSwitchServiceDelegate extends OneViewServiceDelegate {
	private final Logger logger;

	public LogicalSwitchServiceDelegate(final Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
		this.logger = logger;
	}

	public List<LogicalSwitchVO> getLogicalSwitchList() throws HPOneViewAdapterException {
		logger.debug("Get all logical switches from OneView");
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			// Uses the logical switches URI directly, with no REST URI set on the delegate; the
			// connection stays in the inherited conn field.
			return resourceProvider.getLogicalSwitchList(conn, OneViewRestUris.getLogicalSwitchesUri());
		} catch (Exception e) {
			throw new HPOneViewAdapterException(e.getMessage(), e);
		}
	}
}
