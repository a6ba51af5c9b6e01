/*
 * Reads the server profile schema through a version-gated request. instance must be called first:
 * it rejects connections below API version 101 and otherwise builds a ReqSrvProfileListSchema.
 * That request's get returns the response untyped. fromJsonString parses already-fetched text into
 * the same Object type.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

//
// REST Object for SrvProfileListSchema
//
public class SrvProfileListSchema {
	

	public final static String _URI = "server-profiles/schema/";
	public final static Integer _MINAPIVERSION = 101;
		
	// Public Methods
	
	public static Class<Object> retType() {
		return Object.class;
	}
	
	public static final Integer requiredParms() {
		return ReqSrvProfileListSchema.requiredParms;
	}
		
	public static final Integer optionalParms() {
		return ReqSrvProfileListSchema.optionalParms;
	}
	
	/**
	 * Only way to obtain a request, since its constructor is private; a failed version check
	 * throws HPOneViewApiVersionException rather than returning null.
	 */
	public static ReqSrvProfileListSchema instance(Connection conn, final Integer... apiVersion) throws HPOneViewApiVersionException {	
		if (VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION,apiVersion)) { 
			return new ReqSrvProfileListSchema(conn,apiVersion);			
		} else {
			throw new HPOneViewApiVersionException(SrvProfileListSchema.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
		}
	}

	/**
	 * Parses into Object.class, not a typed model, matching retType, so the result's shape depends
	 * entirely on the JSON given.
	 */
	public static Object fromJsonString(String json) {
		return util.fromJsonString(Object.class, json);
	}

	// Rest api request object
	
	@SuppressWarnings({ "unchecked" })
	public static class ReqSrvProfileListSchema extends HPOneViewRestRequest<ReqSrvProfileListSchema> {
		
		// Both masks hold the same inherited PNONE value; the static requiredParms and
		// optionalParms methods return these fields.
		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PNONE;
				
		private ReqSrvProfileListSchema(Connection conn, final Integer... apiVersion) {
				super(conn, _URI, ReqSrvProfileListSchema.class, requiredParms, optionalParms, apiVersion);							
		}
		
		public Object get() throws Exception {
			return super.get(retType());
		}
	}
	
}
