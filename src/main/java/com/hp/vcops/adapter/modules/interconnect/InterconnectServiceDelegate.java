/*
 * Fetches interconnect lists, connection lists, per-interconnect remote-support and entitlement
 * settings, and utilization data from the OneView REST layer, using the data source's user data.
 * Each method first obtains a connection with getHpOneViewConnection and stores it in the
 * inherited conn field, then passes it with a URI to resourceProvider. The two list methods and
 * the utilization method catch the exceptions they list, log them and return null. The two
 * settings methods let every exception reach the caller.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.connection.ConnectionVO;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class InterconnectServiceDelegate extends OneViewServiceDelegate {

    /**
     * Used by the catch blocks below; the same instance is also handed to the superclass
     * constructor.
     */
    private final Logger logger;

    public InterconnectServiceDelegate(final Logger logger, final OneViewDataSource _onViewDataSource) {
        super(logger,_onViewDataSource);
        this.logger = logger;

        // The REST URI is fixed here at construction; getInterconnects reads it back through
        // getRestUri, while getConnectionList uses the connections URI directly.
        setRestUri(OneViewRestUris.getInterconnectUri());
    }

	/**
	 * Returns null, not an empty list, when anything fails, so callers must check for null before
	 * iterating.
	 */
	public List<InterconnectVO> getInterconnects(){
        List<InterconnectVO> interconnectList = null;
        try
        {
			// conn is a field rather than a local, so every call on this delegate overwrites the
			// connection left by the previous call.
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	        interconnectList =  this.resourceProvider.getInterconnectList(conn,this.getRestUri());
        }
        catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) 
        {
			logger.error(e.getMessage(), e);
        } 
        catch (Exception e) 
        {
			logger.error(e.getMessage(), e);
		}
       
        return interconnectList;
    }
	
	/**
	 * Does not use the delegate's REST URI; it always queries the connections endpoint, and yields
	 * null on any exception.
	 */
	public List<ConnectionVO> getConnectionList(){
        List<ConnectionVO> connectionList = null;
        try
        {
			conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
			connectionList =  this.resourceProvider.getConnectionList(conn,OneViewRestUris.getConnectionsUri());
        }
        catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e) 
        {
			logger.error(e.getMessage(), e);
        } 
        catch (Exception e) 
        {
			logger.error(e.getMessage(), e);
		}
       
        return connectionList;
    }
	
	 // For getting Remote Support Settings
    public InterconnectRemoteSupportVO getInterconnectRemoteSupportSettings(String uri) throws Exception {
    	 
    	 
    	 // No try block: a connection or REST failure propagates to the caller, and uri is passed
    	 // to the provider unchanged.
    	 conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());

         return this.resourceProvider.getResourceRemoteSupportByUri(conn, uri, InterconnectRemoteSupportVO.class);
         
    }
    
    // For getting Entitlement Settings
    public InterconnectEntitlementsVO getInterconnectEntitlementSettings(String uri) throws Exception {
    	
    	// As with remote support, exceptions propagate; uri is expected to be the entitlement URI
    	// taken from the remote-support settings.
    	conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());

        return this.resourceProvider.getResourceEntitlementByUri(conn, uri, InterconnectEntitlementsVO.class);
        
    }
    
    /**
     * Only the four listed checked exception types are caught, logged and turned into a null
     * result; unchecked exceptions propagate to the caller.
     */
    public UtilizationDataVO getInterconnectUtilizationData(String uuid) {
		UtilizationDataVO utilizationData = null;
        try {
        	conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
        	utilizationData = this.resourceProvider.getInterconnectUtilizationData(conn, uuid);
        } catch (HPOneViewConnectionException e) {
        	logger.error(e.getMessage(), e);
    	} catch (HPOneViewRestException e) {
    		logger.error(e.getMessage(), e);
    	} catch (HPOneViewApiVersionException e) {
    		logger.error(e.getMessage(), e);
    	} catch (HPOneViewAdapterException e) {
            logger.error("Unable to collect server hardware metric ", e);
        }
        return utilizationData;
    }
	
}
