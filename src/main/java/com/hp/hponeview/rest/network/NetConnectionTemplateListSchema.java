/*
 * Builds GET requests for the connection-templates schema, and refuses to build one when the API
 * version check fails. A caller gets a request only through instance, which passes the
 * connection's API version, the minimum of 101 and any requested versions to VersionUtils. The
 * request that comes back hands the relative URI and both parameter masks to HPOneViewRestRequest.
 * Its get performs the call and yields an untyped Object, and fromJsonString parses JSON text into
 * that same untyped form.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetConnectionTemplateListSchema {

    /**
     * Get the connection-templates schema.
     */
    public NetConnectionTemplateListSchema() {}
    
    public final static String _URI = "connection-templates/schema/";
    public final static Integer _MINAPIVERSION = 101;
    
    public static final Integer requiredParms() { return ReqNetConnectionTemplateListSchema.requiredParms; }
    public static final Integer optionalParms() { return ReqNetConnectionTemplateListSchema.optionalParms; }
    
    public static class ReqNetConnectionTemplateListSchema extends HPOneViewRestRequest<ReqNetConnectionTemplateListSchema> {

    	public final static Integer requiredParms = PNONE;
    	public final static Integer optionalParms = PNONE;

        /**
         * Being private, this constructor is reached only from instance, so every request has
         * already passed the version check.
         */
        private ReqNetConnectionTemplateListSchema(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqNetConnectionTemplateListSchema.class, requiredParms, optionalParms, apiVersion);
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
    public static ReqNetConnectionTemplateListSchema instance(Connection conn, Integer... apiVersion)
            throws HPOneViewApiVersionException
    {
    	// When the check fails, instance throws instead of returning null; the exception names the
    	// outer class and reports the minimum of 101.
    	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqNetConnectionTemplateListSchema(conn, apiVersion);
        }
        throw new HPOneViewApiVersionException(NetConnectionTemplateListSchema.class.getName(), 
        		_MINAPIVERSION,
        		conn.HpOneViewAPIVersion());
    }
    
}
