package com.hp.vcops.adapter.modules.network;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * NetworkServiceDelegate class is for collecting network, networkset details.
 */
public class NetworkServiceDelegate extends OneViewServiceDelegate {

	public NetworkServiceDelegate(Logger _logger, OneViewDataSource _onViewDataSource) {
		super(_logger, _onViewDataSource);
	}

	/**
	 * This method retrieves the network details.
	 * 
	 * @param uri
	 * @return NetworkVO
	 */
	public NetworkVO getNetworks(String uri) {
		NetworkVO networkVO = null;
		// Every failure is logged and swallowed, so callers get null instead of an exception.
		// Each call stores its connection in the shared conn field.
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			networkVO = resourceProvider.getNetworkByUri(conn, uri);
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return networkVO;
	}

	/**
	 * This method retrieves the ethernet networks list.
	 * 
	 * @return {List&lt;NetworkVO&gt;}
	 */
	public List<NetworkVO> getEthernetNetworkList() {
		// Null, not an empty list, when the request fails.
		List<NetworkVO> networkList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			networkList = resourceProvider.getNetworkList(conn, OneViewRestUris.getEthenetNetworkUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return networkList;
	}

	/**
	 * This method retrieves the fc networks list.
	 * 
	 * @return {List&lt;NetworkVO&gt;}
	 */
	public List<NetworkVO> getFcNetworkList() {
		// Null, not an empty list, when the request fails.
		List<NetworkVO> networkList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			networkList = resourceProvider.getNetworkList(conn, OneViewRestUris.getFcNetworkUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return networkList;
	}

	/**
	 * This method retrieves the fcoe networks list.
	 * 
	 * @return {List&lt;NetworkVO&gt;}
	 */
	public List<NetworkVO> getFcoeNetworkList() {
		// Null, not an empty list, when the request fails.
		List<NetworkVO> networkList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			networkList = resourceProvider.getNetworkList(conn, OneViewRestUris.getFcoeNetworkUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return networkList;
	}

	/**
	 * This method retrieves the network sets list.
	 * 
	 * @return {List&lt;NetworkVO&gt;}
	 */
	public List<NetworkVO> getNetworkSetList() {
		List<NetworkVO> networkList = null;
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			// Network sets go through getNetworkSetList rather than getNetworkList. The result is
			// null on failure.
			networkList = resourceProvider.getNetworkSetList(conn, OneViewRestUris.getNetworkSetUri());
		} catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
			logger.error(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return networkList;
	}
}
