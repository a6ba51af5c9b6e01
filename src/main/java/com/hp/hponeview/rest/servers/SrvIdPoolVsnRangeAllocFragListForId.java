/*
 * Builds a version-checked GET request for the allocated fragments of one range, identified by its
 * id, and parses the reply into a FragmentList. The static instance() is the only way to get a
 * request: it checks the connection's API version against the minimum of 101 before calling the
 * private constructor. The constructor fills the range id into the URI template. get() then runs
 * the call through the superclass. fromJsonString parses a stored reply without any connection.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.data.servers.FragmentList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvIdPoolVsnRangeAllocFragListForId {

	/**
	 * The %s is filled by String.format with the range id, so "r1" becomes
	 * "id-pools/vsn/ranges/r1/allocated-fragments/".
	 */
	public static final String _URI = "id-pools/vsn/ranges/%s/allocated-fragments/";
	public static final Integer _MINAPIVERSION = 101;
	
	public static final Integer requiredParms(){
		return ReqSrvIdPoolVsnRangeAllocFragListForId.requiredParms;
	}
	
	public static final Integer optionalParms(){
		return ReqSrvIdPoolVsnRangeAllocFragListForId.optionalParms;
	}
	
	static public class ReqSrvIdPoolVsnRangeAllocFragListForId extends HPOneViewRestRequest<ReqSrvIdPoolVsnRangeAllocFragListForId>{

        public static final Integer requiredParms = PNONE;
		/**
		 * Flags are joined with bitwise OR, so callers may pass count, start, both or neither, and
		 * nothing is required.
		 */
		public static final Integer optionalParms = PCOUNT|PSTART;
		
		/**
		 * Private, so every request passes the version check in instance() first.
		 */
		private ReqSrvIdPoolVsnRangeAllocFragListForId(final Connection conn, final String rangeId, final Integer... apiVersion) {
			super(conn,String.format(_URI,rangeId),ReqSrvIdPoolVsnRangeAllocFragListForId.class,requiredParms,optionalParms,apiVersion);
		}

		public FragmentList get() throws Exception{
			return super.get(FragmentList.class);
		}
	}
	
	public static Class<FragmentList> retType(){
		return FragmentList.class;
	}
	
	public static FragmentList fromJsonString(final String json){
		return util.fromJsonString(FragmentList.class, json);
	}
	
	public static ReqSrvIdPoolVsnRangeAllocFragListForId instance(final Connection conn, String rangeId, final Integer... apiVersion) throws HPOneViewApiVersionException{
		// When the check fails, the method throws instead of returning null, so callers never get
		// an unchecked request.
		if(VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION,apiVersion)){
			return new ReqSrvIdPoolVsnRangeAllocFragListForId(conn,rangeId,apiVersion);
		}else{
			throw new HPOneViewApiVersionException(SrvIdPoolVsnRangeAllocFragListForId.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
		}
	}
}
