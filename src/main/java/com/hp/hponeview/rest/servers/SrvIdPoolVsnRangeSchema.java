package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvIdPoolVsnRangeSchema {

	public static final String _URI = "id-pools/vsn/ranges/schema/";
	public static final Integer _MINAPIVERSION = 101;
	
	public static final Integer requiredParms(){
		return RerqSrvIdPoolVsnRangeSchema.requiredParms;
	}
	
	public static final Integer optionalParms(){
		return RerqSrvIdPoolVsnRangeSchema.optionalParms;
	}
	
	static public class RerqSrvIdPoolVsnRangeSchema extends HPOneViewRestRequest<RerqSrvIdPoolVsnRangeSchema>{

        public static final Integer requiredParms = PNONE;
		/**
		 * This request takes neither required nor optional parameters.
		 */
		public static final Integer optionalParms = PNONE;
		
		private RerqSrvIdPoolVsnRangeSchema(final Connection conn, final Integer... apiVersion) {
			super(conn,_URI,RerqSrvIdPoolVsnRangeSchema.class,requiredParms,optionalParms,apiVersion);
		}

		/**
		 * The schema comes back untyped, as Object, the same type retType and fromJsonString use.
		 */
		public   Object get() throws Exception{
			return super.get(Object.class);
		}
	}
	
	public static Class<Object> retType(){
		return Object.class;
	}
	
	public static Object fromJsonString(final String json){
		return (Object)util.fromJsonString(Object.class, json);
	}
	
	public static RerqSrvIdPoolVsnRangeSchema instance(final Connection conn, final Integer... apiVersion) throws HPOneViewApiVersionException{
		// This is the only way to build the request, since the constructor is private; when the
		// check fails it throws, reporting 101 as the minimum.
		if(VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION,apiVersion)){
			return new RerqSrvIdPoolVsnRangeSchema(conn,apiVersion);
		}else{
			throw new HPOneViewApiVersionException(SrvIdPoolVsnRangeSchema.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
		}
	}
}
