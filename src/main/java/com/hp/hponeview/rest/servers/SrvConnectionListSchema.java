/*
 * Builds a GET request for the connections schema and returns the reply as an untyped Object.
 * Callers go through instance, which checks the API version before building the request, and the
 * request's get then fetches and parses the reply. The static helpers expose the URI, both
 * parameter masks and the return type, and fromJsonString parses a body fetched elsewhere the same
 * way.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvConnectionListSchema {
	public static final String _URI = "connections/schema/";
	public static final Integer _MINAPIVERSION = 101;
    public static final Integer requiredParms() { return ReqSrvConnectionListSchema.requiredParms; }
    public static final Integer optionalParms() { return ReqSrvConnectionListSchema.optionalParms; }
	public static Class<java.lang.Object> retType() { return java.lang.Object.class; }
	/**
	 * The schema is parsed to a plain Object because no data class describes it.
	 */
	public static java.lang.Object fromJsonString(String json) {return util.fromJsonString(java.lang.Object.class, json); }

    public static class ReqSrvConnectionListSchema extends HPOneViewRestRequest<ReqSrvConnectionListSchema> {
    	public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;
    	/**
    	 * Private, so instance is the only way to create a request and the version check cannot be
    	 * skipped; the fixed _URI goes to the base class unchanged.
    	 */
    	private ReqSrvConnectionListSchema(Connection conn, Integer... apiVersion) {
    		super(conn, _URI, ReqSrvConnectionListSchema.class, requiredParms, optionalParms, apiVersion);
    	}
    	public java.lang.Object get() throws Exception {
    		return super.get(java.lang.Object.class);
    	}
    }
	public static ReqSrvConnectionListSchema instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        // The apiVersion values checked here are the same ones passed to the constructor, so the
        // request is built for the version that passed the check.
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
		    return new ReqSrvConnectionListSchema(conn, apiVersion);
        }
        // throw exception if minimum API version does not support provided parameters
        throw new HPOneViewApiVersionException(SrvConnectionListSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
}
}
