/*
 * Wraps the server-hardware calls to OneView that the adapter uses. Each public method opens a
 * connection from the data source's OneView user data into the inherited conn field, then calls
 * resourceProvider with it. The list call also queries vROps by UUID and records each matching
 * host key in the data source for later relationship lookups. The utilization and list calls log
 * errors and return null or a partial list. The remote support and entitlement calls pass
 * exceptions on to their caller.
 */
package com.hp.vcops.adapter.modules.serverHardware;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.VropsServiceDelegate;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The HP OneView Service Delegate responsible for connecting with the
 * server hardware rest endpoints on behalf of clients using an
 * OneView utilities.
 */

public class ServerHardwareServiceDelegate extends OneViewServiceDelegate {

    private final Logger logger;
    private OneViewDataSource oneViewDataSource;

    public ServerHardwareServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
        this.logger = logger;
        this.oneViewDataSource = _onViewDataSource;
        // The list call reads this endpoint back through getRestUri.
        this.setRestUri(OneViewRestUris.getServerHardwareUri());
    }

    /**
     * Returns null when one of the four caught exceptions occurs; any other exception reaches the
     * caller.
     */
    public UtilizationDataVO getServerHardwareUtilizationData(String uuid) {
        UtilizationDataVO utilizationData = null;
        try {
            conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
            utilizationData = resourceProvider.getServerHardwareUtilizationData(conn, uuid);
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
    
    /** collect server hardware information supported by vcenter */
    public List<ServerHardwareVO> getServerHardwareList() {

        // Returns only OneView hardware matched in vROps by lower-case virtual UUID or UUID. On
        // any exception the stack trace is logged and the list built so far, usually empty, is
        // returned.
        Map<String,Collection<ResourceKey>>  resourceKeys = null;
        VropsServiceDelegate vropsServiceDelegate = new VropsServiceDelegate(logger, oneViewDataSource);
        List<ServerHardwareVO> serverHardwareListInVcenter = new ArrayList<>();

        try {
            conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
            List<ServerHardwareVO> serverHardwareList =  resourceProvider.getServerHardwareList(conn, getRestUri());
            // A set, so servers that share a UUID are looked up only once.
            Set<String> setOfServerHardwareUUIDS = new HashSet<>();

            // Only one UUID per server goes into the lookup: the lower-case virtual UUID if it is
            // not blank, otherwise the lower-case hardware UUID. Null entries and servers with
            // neither UUID are skipped.
            for(ServerHardwareVO serverHardware: serverHardwareList){
                // Add server hardware virtual uuid
                if(serverHardware!= null && StringUtils.isNotBlank(serverHardware.getVirtualUuid())){
                    setOfServerHardwareUUIDS.add(serverHardware.getLowerCaseVirtualUuid());
                }
                // Add server hardware uuid, when virtual uuid is empty.
                else if ( serverHardware != null && StringUtils.isNotBlank(serverHardware.getUuid())){
                    logger.info( "virtual uuid is blank. Hence adding only server hardware uuid");
                    setOfServerHardwareUUIDS.add(serverHardware.getLowerCaseUuid());
                }
            }

            // get resource keys by UUID
            resourceKeys =  vropsServiceDelegate.lookupResourceByUuidProperty(setOfServerHardwareUUIDS);

            // collect the list of serverhardware from vcenter that exists in composer
            if(resourceKeys.size()>0) {
                // A server is kept if either its virtual or its hardware UUID, in lower case, is a
                // returned key, so one match on either side is enough.
                for(ServerHardwareVO serverHardware: serverHardwareList){
                    // match on either the virtual uuid or the server hardware uuid
                    if (resourceKeys.containsKey(serverHardware.getLowerCaseVirtualUuid())
                            || resourceKeys.containsKey(serverHardware.getLowerCaseUuid())) {
                        serverHardwareListInVcenter.add(serverHardware);
                    }
                }
                // Every returned resource key is recorded under its lookup key. The adapter's
                // getParentResourceKey later searches these in upper and then lower case.
                for(String key :resourceKeys.keySet()){

                    Collection<ResourceKey> resKeys  = resourceKeys.get(key);

                    for(ResourceKey rk : resKeys){
                        oneViewDataSource.setvCenterHostData(key, rk);
                    }
                }
            }

        } catch (HPOneViewApiVersionException e) {
            logger.error(e.getMessage(), e);
        } catch (HPOneViewAdapterException e) {
            logger.error(e.getMessage(), e);
        } catch(IllegalArgumentException e){
            logger.error(e.getMessage(), e);
        } catch(Exception e){
            logger.error(e.getMessage(), e);
        }
        // Holds the matched servers; it is empty when no UUID is found or when the failure
        // happened before matching.
        return serverHardwareListInVcenter;

    }
    
    /**
     * No exception is handled here; the adapter's remote-support collection catches and logs any
     * failure.
     */
    public ServerHardwareVO.ServerHardwareRemoteSupportVO getServerHardwareRemoteSupportSettings(String uri) throws Exception {
	conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	return resourceProvider.getResourceRemoteSupportByUri(conn, uri,
		ServerHardwareVO.ServerHardwareRemoteSupportVO.class);
    }   
    
    /**
     * Takes the entitlement URI from the remote support settings; like the settings call, it
     * passes exceptions on to the caller.
     */
    public ServerHardwareVO.ServerHardwareEntitlementsVO getServerHardwareEntitlementSettings(String uri) throws Exception {
	conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	return resourceProvider.getResourceEntitlementByUri(conn, uri,
		ServerHardwareVO.ServerHardwareEntitlementsVO.class);
    } 
}
