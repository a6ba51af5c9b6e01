/*
 * Reads SAS interconnects and their remote-support and entitlement settings through the OneView
 * REST layer. Each method stores a connection built from the data source's user data in the
 * inherited conn field before calling resourceProvider. The constructor points the inherited REST
 * URI at the SAS interconnect endpoint, which getSasInterconnects reads back. The list method logs
 * failures and returns null, while the settings methods let exceptions reach the caller.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class SasInterconnectServiceDelegate extends OneViewServiceDelegate {

	public SasInterconnectServiceDelegate(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);

		setRestUri(OneViewRestUris.getSasInterconnectUri());
	}

	/**
	 * Returns null, not an empty list, after any exception, so callers must check the result
	 * before iterating.
	 */
	public List<SasInterconnectVO> getSasInterconnects() {
		List<SasInterconnectVO> interconnectList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			interconnectList = this.resourceProvider.getSasInterconnectList(conn, this.getRestUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return interconnectList;
	}

	// For getting Remote Support Settings
	public SasInterconnectRemoteSupportVO getSasInterconnectRemoteSupportSettings(String uri) throws Exception {


		// No try block: connection or REST failures propagate, and the adapter catches them around
		// its whole remote-support step.
		conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());

		return this.resourceProvider.getResourceRemoteSupportByUri(conn, uri, SasInterconnectRemoteSupportVO.class);

	}

	// For getting Entitlement Settings
	public SasInterconnectEntitlementsVO getSasInterconnectEntitlementSettings(String uri) throws Exception {


		conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());

		return this.resourceProvider.getResourceEntitlementByUri(conn, uri, SasInterconnectEntitlementsVO.class);

	}
	
}
