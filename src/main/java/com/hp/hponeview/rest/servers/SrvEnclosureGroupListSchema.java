/*
 * Builds a GET request for the enclosure-groups schema and hands back the parsed JSON as a plain
 * Object. instance must be called first: it checks the connection's API version against
 * _MINAPIVERSION and either returns a new request or throws HPOneViewApiVersionException. The
 * request's get performs the fetch. The static requiredParms, optionalParms and retType methods
 * report the masks and result type without building a request.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvEnclosureGroupListSchema {
	public static final String _URI = "enclosure-groups/schema/";
	public static final Integer _MINAPIVERSION = 101;
    public static final Integer requiredParms() { return ReqSrvEnclosureGroupListSchema.requiredParms; }
    public static final Integer optionalParms() { return ReqSrvEnclosureGroupListSchema.optionalParms; }
	public static Class<java.lang.Object> retType() { return java.lang.Object.class; }
	/**
	 * The result stays an untyped Object, so callers read the parsed JSON themselves.
	 */
	public static java.lang.Object fromJsonString(String json) {return util.fromJsonString(java.lang.Object.class, json); }

    public static class ReqSrvEnclosureGroupListSchema extends HPOneViewRestRequest<ReqSrvEnclosureGroupListSchema> {
    	public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;
    	/**
    	 * Private, so every request passes the version check in instance; the path is the constant
    	 * _URI because this resource takes no id.
    	 */
    	private ReqSrvEnclosureGroupListSchema(Connection conn, Integer... apiVersion) {
    		super(conn, _URI, ReqSrvEnclosureGroupListSchema.class, requiredParms, optionalParms, apiVersion);
    	}
    	public java.lang.Object get() throws Exception {
    		return super.get(java.lang.Object.class);
    	}
    }
	/**
	 * Each call builds a new request and caches nothing; if the version check fails it throws
	 * instead of returning a request.
	 */
	public static ReqSrvEnclosureGroupListSchema instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
		    return new ReqSrvEnclosureGroupListSchema(conn, apiVersion);
        }
        // throw exception if minimum API version does not support provided parameters
        throw new HPOneViewApiVersionException(SrvEnclosureGroupListSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
}
}
