/*
 * Builds a request for the logical-downlinks schema resource, checked against the connection's API
 * version, and reads its body as a plain Object. instance checks the connection's version against
 * the minimum of 101 and only then creates the private request class. That class hands the fixed
 * URI and its parameter flags to the base request. fromJsonString and retType use the same Object
 * type, so a stored response body can be parsed without a connection.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetLogicalDownlinkListSchema {
    public static final Integer 	_MINAPIVERSION = 101;
	public static final String 	_URI = "logical-downlinks/schema/";

	public static final Integer		requiredParms() { return ReqNetLogicalDownlinkListSchema.requiredParms; }
	public static final Integer		optionalParms() { return ReqNetLogicalDownlinkListSchema.optionalParms; }

	public static class ReqNetLogicalDownlinkListSchema extends HPOneViewRestRequest<ReqNetLogicalDownlinkListSchema> {
		/**
		 * PNONE for both flag sets: this resource declares no required or optional parameters.
		 */
		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PNONE;

		private ReqNetLogicalDownlinkListSchema(Connection conn, Integer... apiVersion) {
			super(conn, _URI, ReqNetLogicalDownlinkListSchema.class, requiredParms, optionalParms, apiVersion);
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
	 * This is the only path to a request from outside the class, because the constructor is
	 * private. A failed check throws instead of returning null, so callers never receive an
	 * unchecked request.
	 */
	public static ReqNetLogicalDownlinkListSchema instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {

	    // Check minimum API Version
        if ( VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion) )
            return new ReqNetLogicalDownlinkListSchema(conn, apiVersion);

        throw new HPOneViewApiVersionException(NetLogicalDownlinkListSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
	}	

}
