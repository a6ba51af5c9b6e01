/*
 * Reads server profiles through a OneView connection, using the data source's cached profile map
 * as the store. Both methods fill the cache with one full list fetch only when the map is empty,
 * keyed by profile URI, and then answer from the map. After the first fill, later calls do not
 * contact OneView until the cache is emptied elsewhere. Errors are logged and end in a null
 * result.
 */
package com.hp.vcops.adapter.modules.serverProfile;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ServerProfileServiceDelegate extends OneViewServiceDelegate {

    public ServerProfileServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
        // Set before any fetch, since both methods pass getRestUri() to the resource provider.
        setRestUri(OneViewRestUris.getServerProfileUri());
    }

    /*
     * Returns all server profiles, filling the cache from OneView when it is empty.
     */
    public List<ServerProfileVO> getServerProfileList() {
        List<ServerProfileVO> serverProfileList = null;
        try {
        	Map<String, ServerProfileVO> cachedMap = oneViewDataSource.getCachedServerProfiles();
        	// Only an empty cache triggers a fetch; a non-empty cache is used as it stands.
        	if (cachedMap.isEmpty())  {
        		conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
        		serverProfileList = resourceProvider.getServerProfileList(conn, getRestUri());
        		for (ServerProfileVO serverProfileVO : serverProfileList) {
        			String url = serverProfileVO.getUri();
        			// Profiles sharing a URI overwrite each other, so the last one fetched is
        			// kept.
        			cachedMap.put(url, serverProfileVO);
        		}
        	}
        	// A new list is returned, in the order the map yields its values.
        	serverProfileList = new ArrayList<ServerProfileVO>();
            serverProfileList.addAll(cachedMap.values());
        } catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
            // Both handlers only log, so the method returns null when anything throws before the
            // list is built.
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        // Null when the fetch or cache access throws; errors are only logged.
        return serverProfileList;
    }

    /**
     * Get ServerProfile by resource uri.
     * 
     * @param Uri
     *            serverProfileUri
     * @return serverProfile
     */
    public ServerProfileVO getServerProfileByUri(String Uri) {
        ServerProfileVO serverProfile = null;
        try {
        	Map<String, ServerProfileVO> cachedMap = oneViewDataSource.getCachedServerProfiles();        	
        	if (cachedMap.isEmpty())  {
        		conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
        		List<ServerProfileVO> serverProfileList = resourceProvider.getServerProfileList (conn, getRestUri());
        		for (ServerProfileVO serverProfileVO : serverProfileList) {
        			String url = serverProfileVO.getUri();
        			cachedMap.put(url, serverProfileVO);
        		}
        	}
        	// An unknown URI, or a fetch that failed, gives null.
        	serverProfile = cachedMap.get(Uri);
        } catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return serverProfile;
    }
}
