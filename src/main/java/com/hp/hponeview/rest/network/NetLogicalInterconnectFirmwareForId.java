/*
 * Builds a request for the firmware resource of one logical interconnect and reads the response
 * into LIFirmware. instance checks the connection's API version against the minimum of 101, then
 * creates the private request class. The request puts the given id into the URI template and
 * passes its parameter flags to the base request. retType and fromJsonString use the same
 * LIFirmware type, so a response body can be parsed without building a request.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.data.network.logical_interconnects.LIFirmware;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetLogicalInterconnectFirmwareForId {
    
    public static final Integer   _MINAPIVERSION = 101;
   	/**
   	 * The id replaces %s. For example, "abc" gives "logical-interconnects/abc/firmware/".
   	 */
   	public static final String    _URI = "logical-interconnects/%s/firmware/";

	public static final Integer		requiredParms() { return ReqNetLogicalInterconnectFirmwareForId.requiredParms; }
	public static final Integer		optionalParms() { return ReqNetLogicalInterconnectFirmwareForId.optionalParms; }

	public static class ReqNetLogicalInterconnectFirmwareForId extends HPOneViewRestRequest<ReqNetLogicalInterconnectFirmwareForId> {
		public static final Integer	requiredParms = PNONE;
		/**
		 * The bitwise OR combines two flags, so fields and view are both declared optional, while
		 * nothing is required.
		 */
		public static final Integer	optionalParms = PFIELDS|PVIEW;


		private ReqNetLogicalInterconnectFirmwareForId(Connection conn, String id, Integer... apiVersion)  {
			// The id is fixed into the path when the request is built, and a null id becomes the
			// text "null".
			super(conn, String.format(_URI, id), ReqNetLogicalInterconnectFirmwareForId.class, requiredParms, optionalParms, apiVersion);
		}

		public LIFirmware get() throws Exception {
			return super.get(LIFirmware.class);
        }
	}

	public static Class<LIFirmware> retType() {
		return LIFirmware.class;
    }

	public static LIFirmware fromJsonString( String json ) {
		return util.fromJsonString(LIFirmware.class, json);
    }

	public static ReqNetLogicalInterconnectFirmwareForId instance(Connection conn, String id, Integer... apiVersion) throws HPOneViewApiVersionException {

	    // Check minimum API Version
        if ( VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion) )
            return new ReqNetLogicalInterconnectFirmwareForId(conn, id, apiVersion);

        // Reached only when the check returns false. The exception carries this class name, the
        // minimum of 101 and the version the connection reports.
        throw new HPOneViewApiVersionException(NetLogicalInterconnectFirmwareForId.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
	}	
}
