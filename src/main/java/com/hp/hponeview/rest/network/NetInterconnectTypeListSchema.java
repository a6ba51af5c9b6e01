/*
 * Builds a request for the interconnect-types schema resource, checked against the connection's
 * API version, and reads its body as a plain Object. Callers go through instance, which checks the
 * version against the minimum of 101 before it builds the private request class. The request
 * passes the fixed URI and its parameter flags to the base request. retType and fromJsonString
 * expose the same Object result type for code that handles response text without sending a
 * request.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetInterconnectTypeListSchema {
    /**
     * Lowest API version that instance accepts; it is also reported in the exception when the
     * check fails.
     */
    public static final Integer 	_MINAPIVERSION = 101;
	public static final String 	_URI = "interconnect-types/schema/";

	public static final Integer		requiredParms() { return ReqNetInterconnectTypeListSchema.requiredParms; }
	public static final Integer		optionalParms() { return ReqNetInterconnectTypeListSchema.optionalParms; }

	public static class ReqNetInterconnectTypeListSchema extends HPOneViewRestRequest<ReqNetInterconnectTypeListSchema> {
		/**
		 * Both flag sets are PNONE, so the base request is given no required or optional
		 * parameters for this resource.
		 */
		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PNONE;

		private ReqNetInterconnectTypeListSchema(Connection conn, Integer... apiVersion) {
			super(conn, _URI, ReqNetInterconnectTypeListSchema.class, requiredParms, optionalParms, apiVersion);
		}

		public Object get() throws Exception {
			return super.get(Object.class);
        }
	}

	public static Class<Object> retType() {
		return Object.class;
	}

	public static Object fromJsonString( String json ) {
		return util.fromJsonString(Object.class, json);
	}

	/**
	 * The request constructor is private, so this method is the only way code outside the class
	 * gets a request. The same apiVersion values go to the check and then to the request.
	 */
	public static ReqNetInterconnectTypeListSchema instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {

	    // Check minimum API Version
        if ( VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion) )
            return new ReqNetInterconnectTypeListSchema(conn, apiVersion);

        throw new HPOneViewApiVersionException(NetInterconnectTypeListSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
	}	

}
