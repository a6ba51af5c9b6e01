/*
 * Builds a request for the forwarding-information base of one logical interconnect and reads the
 * response into InterconnectFibData. instance checks the connection's API version against the
 * minimum of 101, then calls the private constructor. The constructor puts the interconnect id
 * into the URI template before handing it to the base request. Unlike the schema requests, this
 * one declares a filter as an optional parameter. retType and fromJsonString share the
 * InterconnectFibData type for code that parses a response body directly.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.data.network.logical_interconnects.InterconnectFibData;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetLogicalInterconnectFibListForId {
    
    public static final Integer   _MINAPIVERSION = 101;
   	/**
   	 * %s takes the interconnect id. For example, id "abc" yields
   	 * "logical-interconnects/abc/forwarding-information-base/".
   	 */
   	public static final String    _URI = "logical-interconnects/%s/forwarding-information-base/";

	public static final Integer		requiredParms() { return ReqNetLogicalInterconnectFibListForId.requiredParms; }
	public static final Integer		optionalParms() { return ReqNetLogicalInterconnectFibListForId.optionalParms; }

	public static class ReqNetLogicalInterconnectFibListForId extends HPOneViewRestRequest<ReqNetLogicalInterconnectFibListForId> {
		public static final Integer	requiredParms = PNONE;
		/**
		 * No parameter is required, and the filter flag is the one optional parameter declared.
		 */
		public static final Integer	optionalParms = PFILTER;


		private ReqNetLogicalInterconnectFibListForId(Connection conn, String id, Integer... apiVersion)  {
			// The id is formatted into the path once, at construction, so it stays fixed for the
			// life of the request. A null id is formatted as the text "null".
			super(conn, String.format(_URI, id), ReqNetLogicalInterconnectFibListForId.class, requiredParms, optionalParms, apiVersion);
		}

		public InterconnectFibData get() throws Exception {
			return super.get(InterconnectFibData.class);
        }
	}

	public static Class<InterconnectFibData> retType() {
		return InterconnectFibData.class;
    }

	public static InterconnectFibData fromJsonString( String json ) {
		return util.fromJsonString(InterconnectFibData.class, json);
    }

	public static ReqNetLogicalInterconnectFibListForId instance(Connection conn, String id, Integer... apiVersion) throws HPOneViewApiVersionException {

	    // Check minimum API Version
        if ( VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion) )
            return new ReqNetLogicalInterconnectFibListForId(conn, id, apiVersion);

        throw new HPOneViewApiVersionException(NetLogicalInterconnectFibListForId.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
	}	
}
