/*
 * Fetches connection data from OneView for the adapter, aiming each request at the connections
 * REST URI set in the constructor. Each method first opens a OneView connection from the data
 * source's user data, stores it in the inherited conn field and then calls the resource provider.
 * Any exception is logged and the method returns null.
 */
package com.hp.vcops.adapter.modules.connection;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class ConnectionServiceDelegate extends OneViewServiceDelegate {

    public ConnectionServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
        // Sets the REST URI once here; getConnectionList passes it to the provider on every call.
        setRestUri(OneViewRestUris.getConnectionsUri());
    }

    /**
     * Returns null on any failure after logging it, so callers must handle a null
     * list.
     */
    public List<ConnectionVO> getConnectionList() {
        List<ConnectionVO> connectionList = null;
        try {
            // Overwrites the shared conn field, so the last call on this delegate decides which
            // connection that field holds.
            conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
            connectionList = resourceProvider.getConnectionList(conn, getRestUri());
        } catch (HPOneViewApiVersionException | HPOneViewRestException
                | HPOneViewConnectionException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return connectionList;
    }

    /**
     * Asks the provider for a name for the given connection and returns null after logging any
     * failure.
     */
    public String getConnectionName(ConnectionVO connectionVO) {
        String connectionName = null;
        try {
            conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
            connectionName = resourceProvider.getConnectionName(conn, connectionVO);
        } catch (HPOneViewApiVersionException | HPOneViewRestException
                | HPOneViewConnectionException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return connectionName;
    }

}
