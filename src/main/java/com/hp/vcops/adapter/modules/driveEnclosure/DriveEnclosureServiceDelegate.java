package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Fetches drive enclosures and their remote support and entitlement settings through a OneView
 * connection.
 */
public class DriveEnclosureServiceDelegate extends OneViewServiceDelegate {

		private final Logger logger;

		public DriveEnclosureServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
			super(logger, _onViewDataSource);
			this.logger = logger;
			// getRestUri() in getDriveEnclosureList relies on this value.
			setRestUri(OneViewRestUris.getDriveEnclosureUri());
		}
		
		/* Method getDriveEnclosureList
		 * Return the list of all drive enclosures  
		 * throws Exception	
		 */

		public List<DriveEnclosureVO> getDriveEnclosureList() throws Exception {
			List<DriveEnclosureVO> driveEnclosureList = null;
			/*
			 * Requesting drive enclosures only when the Datasource cache is empty,
			 * otherwise returning the cached ones.
			 */
			Map<String, DriveEnclosureVO> cachedMap = oneViewDataSource.getCachedDriveEnclosures();
			// The cache is filled only when it is empty. An empty server result leaves it empty,
			// so the next call fetches again.
			if (cachedMap.isEmpty()) {
				conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
				driveEnclosureList = resourceProvider.getDriveEnclosureList(conn, getRestUri());
				for (DriveEnclosureVO obj : driveEnclosureList) {
					// Entries are keyed by uri, so a repeated uri keeps the last object while the
					// returned list still holds both.
					cachedMap.put(obj.getUri(), obj);
				}
			} else {
				// A new list is returned each time, so changing it does not touch the cache.
				driveEnclosureList = new ArrayList<DriveEnclosureVO>();
				driveEnclosureList.addAll(cachedMap.values());
			}
			return driveEnclosureList;
		}
		
		/* Method getDriveEncRemoteSupportSettings
		 * Return the remote support settings for drive enclosure  
		 * throws Exception	
		 */
		
		public DriveEnclosureRemoteSupportVO getDriveEncRemoteSupportSettings(String uri) throws
        Exception{
	// A connection is taken on every call, whatever the cache holds.
	conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	return resourceProvider.getResourceRemoteSupportByUri(conn, uri, DriveEnclosureRemoteSupportVO.class);
       }
		
		/* Method getDriveEncEntitlementSettings
		 * Return the entitlement settings for drive enclosure  
		 * throws Exception	
		 */
		
		public DriveEnclosureEntitlementsVO getDriveEncEntitlementSettings(String uri) throws
        Exception{
	// A connection is taken on every call, as in getDriveEncRemoteSupportSettings.
	conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	return resourceProvider.getResourceEntitlementByUri(conn, uri,
			DriveEnclosureEntitlementsVO.class);
        }
}
