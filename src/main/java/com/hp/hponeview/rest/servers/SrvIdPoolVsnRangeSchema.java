/*
 * Builds a version-checked GET request for the range schema at a fixed URI, with no id and no
 * query parameters. The reply is returned untyped as Object. As in the other request classes,
 * instance() checks the API version against the minimum of 101 before calling the private
 * constructor, and get() runs the call.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvIdPoolVsnRangeSchema {

	/**
	 * Unlike the fragment list URI, this one has no placeholder, so the constructor passes it to
	 * the superclass unchanged.
	 */
	public static final String _URI = "id-pools/vsn/ranges/schema/";
	public static final Integer _MINAPIVERSION = 101;
	
	public static final Integer requiredParms(){
		return ReqSrvIdPoolVsnRangeSchema.requiredParms;
	}
	
	public static final Integer optionalParms(){
		return ReqSrvIdPoolVsnRangeSchema.optionalParms;
	}
	
	static public class ReqSrvIdPoolVsnRangeSchema extends HPOneViewRestRequest<ReqSrvIdPoolVsnRangeSchema>{

        public static final Integer requiredParms = PNONE;
		/**
		 * Neither required nor optional flags are set, so the request takes no query parameters.
		 */
		public static final Integer optionalParms = PNONE;
		
		private ReqSrvIdPoolVsnRangeSchema(final Connection conn, final Integer... apiVersion) {
			super(conn,_URI,ReqSrvIdPoolVsnRangeSchema.class,requiredParms,optionalParms,apiVersion);
		}

		/**
		 * The schema has no model class here, so the caller must inspect the generic Object that
		 * the parse returns.
		 */
		public   Object get() throws Exception{
			return super.get(Object.class);
		}
	}
	
	public static Class<Object> retType(){
		return Object.class;
	}
	
	public static Object fromJsonString(final String json){
		return util.fromJsonString(Object.class, json);
	}
	
	public static ReqSrvIdPoolVsnRangeSchema instance(final Connection conn, final Integer... apiVersion) throws HPOneViewApiVersionException{
		// The request is built only when the check passes; otherwise the exception carries the
		// minimum and the server's version.
		if(VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION,apiVersion)){
			return new ReqSrvIdPoolVsnRangeSchema(conn,apiVersion);
		}else{
			throw new HPOneViewApiVersionException(SrvIdPoolVsnRangeSchema.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
		}
	}
}
