/*
 * Builds GET requests for the schema that describes creating an Ethernet network. Construction
 * goes through instance, which builds a request only when VersionUtils accepts the connection's
 * API version against the minimum of 101 and any requested versions. Otherwise instance throws
 * HPOneViewApiVersionException. The request passes the relative URI and the parameter masks to
 * HPOneViewRestRequest, and its get returns the response as an untyped Object. fromJsonString
 * turns JSON text into the same untyped result.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetEthernetNetworkListSchema {

    /**
     * Get a schema definition for creating an Ethernet Network.
     */
    public NetEthernetNetworkListSchema() {}
    
    public final static String _URI = "ethernet-networks/schema/";
    public final static Integer _MINAPIVERSION = 101;
    
    public static final Integer requiredParms() { return ReqNetEthernetNetworkListSchema.requiredParms; }
    public static final Integer optionalParms() { return ReqNetEthernetNetworkListSchema.optionalParms; }
    
    public static class ReqNetEthernetNetworkListSchema extends HPOneViewRestRequest<ReqNetEthernetNetworkListSchema> {

    	public final static Integer requiredParms = PNONE;
    	public final static Integer optionalParms = PNONE;

        private ReqNetEthernetNetworkListSchema(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqNetEthernetNetworkListSchema.class, requiredParms, optionalParms, apiVersion);
        }

        /**
         * The response is returned as Object, with no typed model, so callers must inspect the
         * structure themselves.
         */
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
    public static ReqNetEthernetNetworkListSchema instance(Connection conn, Integer... apiVersion)
            throws HPOneViewApiVersionException
    {
    	// The exception carries the outer class name and the required minimum, so the caller can
    	// see which schema request was refused.
    	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqNetEthernetNetworkListSchema(conn, apiVersion);
        }
        throw new HPOneViewApiVersionException(NetEthernetNetworkListSchema.class.getName(), 
        		_MINAPIVERSION,
        		conn.HpOneViewAPIVersion());
    }
    
}
