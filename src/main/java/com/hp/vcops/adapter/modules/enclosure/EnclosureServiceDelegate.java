/*
 * Fetches enclosure data from a OneView appliance: the enclosure list, per-enclosure utilization,
 * and remote support and entitlement settings by URI. Each method first stores a connection from
 * getHpOneViewConnection, built from the data source's user data, in the shared conn field, then
 * hands it to resourceProvider with the URI or UUID. Only the utilization fetch absorbs its
 * errors; the other calls pass every exception to the caller.
 */
package com.hp.vcops.adapter.modules.enclosure;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The Class EnclosureServiceDelegate
 */
public class EnclosureServiceDelegate extends OneViewServiceDelegate {
	private final Logger logger;

	/**
	 * Instantiates a new enclosure service delegate.
	 *
	 * @param logger the logger
	 * @param _onViewDataSource the one view datasource
	 */
	public EnclosureServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
		this.logger = logger;
		// getEnclosureList sends its request to this enclosure URI through getRestUri.
		setRestUri(OneViewRestUris.getEnclosureUri());
	}

	/**
	 * Gets utilization data to be used for gathering enclosure metrics.
	 *
	 * @param uuid UUID of enclosure.
	 *
	 * @return Utilization data for metric collection, or null if it could not be collected.
	 */
	public UtilizationDataVO getEnclosureUtilizationData(String uuid) {

		// Stays null when any of the four caught exceptions occurs, after it is logged; other
		// runtime exceptions are not caught here.
		UtilizationDataVO utilizationData = null;

		try {
			this.conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			utilizationData = resourceProvider.getEnclosureUtilizationData(conn, uuid);
		} catch (HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (HPOneViewRestException e) {
			logger.error(e.getMessage(), e);
		} catch (HPOneViewApiVersionException e) {
			logger.error(e.getMessage(), e);
		} catch (HPOneViewAdapterException e) {
			logger.error("Unable to collect enclosure metric ",e);
		}
		return utilizationData;
	}
	
	public List<EnclosureVO> getEnclosureList() throws Exception {
	    this.conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	    return resourceProvider.getEnclosureList(conn, getRestUri());
	}
	
	/**
	 * The expected result type is passed as a class so the shared provider call returns an
	 * EnclosureRemoteSupportVO; the entitlement method below does the same with
	 * EnclosureEntitlementsVO.
	 */
	public EnclosureRemoteSupportVO getEnclosureRemoteSupportSettings(String uri) throws Exception {
		this.conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
		return resourceProvider.getResourceRemoteSupportByUri(conn, uri,
				EnclosureRemoteSupportVO.class);
	}

	public EnclosureEntitlementsVO getEnclosureEntitlementSettings(String uri) throws Exception {
		this.conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
		return resourceProvider.getResourceEntitlementByUri(conn, uri,
				EnclosureEntitlementsVO.class);

	}

}
