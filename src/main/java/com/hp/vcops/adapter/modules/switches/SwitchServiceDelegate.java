/*
 * Fetches the full switch list from OneView. It opens a connection from the data source's user
 * data into the inherited conn field, then asks resourceProvider for the switches. Any failure is
 * rethrown as HPOneViewAdapterException, so callers see an exception rather than a null list.
 */
package com.hp.vcops.adapter.modules.switches;

import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class SwitchServiceDelegate extends OneViewServiceDelegate {

	/**
	 * A separate reference to the same logger that is passed to the superclass.
	 */
	private final Logger logger;
		
	public SwitchServiceDelegate(final Logger logger,final OneViewDataSource _onViewDataSource){
		super(logger, _onViewDataSource);
		this.logger = logger;
	}
	
	/**
	 * Gets the switch list from hp oneview
	 */
	public List<SwitchVO> getSwitchList() throws HPOneViewAdapterException {
		logger.debug("Get all switches from OneView");
		try {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			return resourceProvider.getSwitchList(conn, OneViewRestUris.getSwitchesUri());
		} catch (Exception e) {
			// Keeps the original message and cause.
			throw new HPOneViewAdapterException(e.getMessage(), e);
		}
	}

}
