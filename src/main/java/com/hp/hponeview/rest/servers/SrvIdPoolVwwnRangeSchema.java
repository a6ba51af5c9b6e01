/*
 * Wraps a read of the vwwn id-pool range schema as a request that is only built after a version
 * check. instance compares the connection's API version, plus any versions the caller passes,
 * against a minimum of 101, then builds a ReqSrvIdPoolVwwnRangeSchema. That request's get fetches
 * the response as a plain Object. The static accessors expose the result type and parameter masks
 * without building a request.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

//
// REST Object for SrvIdPoolVwwnRangeSchema
//
public class SrvIdPoolVwwnRangeSchema {

	/**
	 * Relative path given to the base request constructor; how it joins the server address is
	 * decided there.
	 */
	public final static String _URI = "id-pools/vwwn/ranges/schema/";
	public final static Integer _MINAPIVERSION = 101;
		
	// Public Methods
	
	public static Class<Object> retType() {
		return Object.class;
	}
	
	public static final Integer requiredParms() {
		return ReqSrvIdPoolVwwnRangeSchema.requiredParms;
	}
		
	public static final Integer optionalParms() {
		return ReqSrvIdPoolVwwnRangeSchema.optionalParms;
	}
	
	public static ReqSrvIdPoolVwwnRangeSchema instance(Connection conn, final Integer... apiVersion) throws HPOneViewApiVersionException {	
		// Forwards the caller's optional versions to the check, so an explicit version is judged
		// alongside the connection's own.
		if (VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION,apiVersion)) { 
			return new ReqSrvIdPoolVwwnRangeSchema(conn,apiVersion);			
		} else {
			// The error carries this wrapper's class name, the required minimum and the server's
			// version as reported by the connection.
			throw new HPOneViewApiVersionException(SrvIdPoolVwwnRangeSchema.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
		}
	}

	public static Object fromJsonString(String json) {
		return util.fromJsonString(Object.class, json);
	}

	// Rest api request object
	
	@SuppressWarnings({ "unchecked" })
	public static class ReqSrvIdPoolVwwnRangeSchema extends HPOneViewRestRequest<ReqSrvIdPoolVwwnRangeSchema> {
		
		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PNONE;
				
		private ReqSrvIdPoolVwwnRangeSchema(Connection conn, final Integer... apiVersion) {
				super(conn, _URI, ReqSrvIdPoolVwwnRangeSchema.class, requiredParms, optionalParms, apiVersion);							
		}
		
		public Object get() throws Exception {
			return super.get(retType());
		}
	}
	
}
