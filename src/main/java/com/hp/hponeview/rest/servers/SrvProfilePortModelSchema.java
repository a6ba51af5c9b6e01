/*
 * Fetches the schema for server profile ports through a request object that exists only for API
 * versions of 101 or above. instance performs the version check and then builds a
 * ReqSrvProfilePortModelSchema. That request's get pulls the schema back as an untyped Object. The
 * remaining static methods report that return type and the request's parameter masks, or parse
 * JSON text into the same type.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

//
// REST Object for SrvProfilePortModelSchema
//
public class SrvProfilePortModelSchema {
	

	/**
	 * Sits one level below the server profile path.
	 */
	public final static String _URI = "server-profiles/profile-ports/schema/";
	public final static Integer _MINAPIVERSION = 101;
		
	// Public Methods
	
	public static Class<Object> retType() {
		return Object.class;
	}
	
	public static final Integer requiredParms() {
		return ReqSrvProfilePortModelSchema.requiredParms;
	}
		
	public static final Integer optionalParms() {
		return ReqSrvProfilePortModelSchema.optionalParms;
	}
	
	/**
	 * apiVersion may be empty; the same values go to both the check and the constructor, so the
	 * request is built with exactly the versions that passed.
	 */
	public static ReqSrvProfilePortModelSchema instance(Connection conn, final Integer... apiVersion) throws HPOneViewApiVersionException {	
		if (VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION,apiVersion)) { 
			return new ReqSrvProfilePortModelSchema(conn,apiVersion);			
		} else {
			throw new HPOneViewApiVersionException(SrvProfilePortModelSchema.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
		}
	}

	public static Object fromJsonString(String json) {
		return util.fromJsonString(Object.class, json);
	}

	// Rest api request object
	
	@SuppressWarnings({ "unchecked" })
	public static class ReqSrvProfilePortModelSchema extends HPOneViewRestRequest<ReqSrvProfilePortModelSchema> {
		
		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PNONE;
				
		private ReqSrvProfilePortModelSchema(Connection conn, final Integer... apiVersion) {
				// Hands the base class the path, this class's literal and both masks, all fixed
				// per class.
				super(conn, _URI, ReqSrvProfilePortModelSchema.class, requiredParms, optionalParms, apiVersion);							
		}
		
		// retType yields Object.class, so callers receive the response without a typed model and
		// must cast or inspect it themselves.
		public Object get() throws Exception {
			return super.get(retType());
		}
	}
	
}
