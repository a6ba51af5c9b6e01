/*
 * Builds and sends requests that list roles at the "roles/" endpoint. A caller gets a
 * ReqSecRoleList from instance, which first checks the connection's API version against the
 * minimum of 101, then calls get to fetch the list as a RoleNameList.
 */
package com.hp.hponeview.rest.security;

import com.hp.hponeview.data.security.RoleNameList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;

/*
 * Roles Request:
 * 
 *  Get list of Roles
 *  
 */

public class SecRoleList {
	
	public static final Integer _MINAPIVERSION = 101;
	public static final String _URI = "roles/";

	public static final Integer requiredParms() { return ReqSecRoleList.requiredParms; }
	public static final Integer optionalParms() { return ReqSecRoleList.optionalParms; }
	public static Class<RoleNameList> retType() { return (RoleNameList.class); }

	public static RoleNameList fromJsonString(String sjson) {
		return com.hp.hponeview.rest.util.fromJsonString(RoleNameList.class,
				sjson);
	}
	
	public static ReqSecRoleList instance(Connection conn, 
			Integer... apiVersion	) throws HPOneViewApiVersionException {

		// A request is built only when VersionUtils accepts the connection's version, the minimum
		// and any given versions; otherwise the exception carries this class name, the minimum and
		// the connection's version.
		if (com.hp.hponeview.rest.VersionUtils.isApiVersionValid(
				conn.APIVersion(), _MINAPIVERSION, apiVersion))
			return new ReqSecRoleList(conn, apiVersion);
		throw new HPOneViewApiVersionException(SecRoleList.class.getName(),_MINAPIVERSION,conn.HpOneViewAPIVersion());
	}
	
	public static class ReqSecRoleList
			extends
			com.hp.hponeview.rest.HPOneViewRestRequest<ReqSecRoleList> {

		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PSCTQVFL;

		/**
		 * Private, so every request goes through instance and its version check.
		 */
		private ReqSecRoleList(Connection con, Integer... apiVersion) {
			super(con
					, _URI
					, ReqSecRoleList.class
					, requiredParms
					, optionalParms
					, apiVersion);
		}
		
		/**
		 * The superclass parses the response into RoleNameList.
		 */
		public RoleNameList get() throws Exception {
			return super.get(RoleNameList.class);
		}
	}

}
