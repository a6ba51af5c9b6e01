/*
 * Builds GET requests for the schema used to create Ethernet networks in bulk, and builds them
 * only after an API version check. The static instance method passes the connection's API version,
 * the minimum of 101 and the caller's optional requested versions to VersionUtils. If the check
 * passes, it creates the nested request, which carries the relative URI and the parameter masks.
 * get then runs the call through HPOneViewRestRequest and returns the schema as a plain Object.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetEthernetNetworkBulkSchema {

    /**
     * Get a schema definition to create a bulk request of Ethernet Networks.
     */
    public NetEthernetNetworkBulkSchema() {}
    
    public final static String _URI = "ethernet-networks/bulk/schema/";
    public final static Integer _MINAPIVERSION = 101;
    
    /**
     * These static accessors expose the request's parameter masks, so callers can read them
     * without building a request or a connection.
     */
    public static final Integer requiredParms() { return ReqNetEthernetNetworkBulkSchema.requiredParms; }
    public static final Integer optionalParms() { return ReqNetEthernetNetworkBulkSchema.optionalParms; }
    
    public static class ReqNetEthernetNetworkBulkSchema extends HPOneViewRestRequest<ReqNetEthernetNetworkBulkSchema> {

    	public final static Integer requiredParms = PNONE;
    	public final static Integer optionalParms = PNONE;

        /**
         * The constructor is private, so instance is the only way to create a request, and the
         * version check always runs first.
         */
        private ReqNetEthernetNetworkBulkSchema(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqNetEthernetNetworkBulkSchema.class, requiredParms, optionalParms, apiVersion);
        }

        public Object get() throws  Exception {
            return super.get(Object.class);
        }

        
    }

    /*
     * Static methods used to instantiate classes (starting with 'req') used to make rest calls to HPOneView
     */

    public static Class<Object> retType() { return Object.class;}
    public static Object fromJsonString(String json) {
        return util.fromJsonString(Object.class, json);
    }
    public static ReqNetEthernetNetworkBulkSchema instance(Connection conn, Integer... apiVersion)
            throws HPOneViewApiVersionException
    {
    	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqNetEthernetNetworkBulkSchema(conn, apiVersion);
        }
        throw new HPOneViewApiVersionException(NetEthernetNetworkBulkSchema.class.getName(), 
        		_MINAPIVERSION,
        		conn.HpOneViewAPIVersion());
    }
    
}
