/*
 * Builds a request for the server-profiles available-storage-system resource, whose response is
 * read as an AvailableStorageSystem. Callers go through instance(), which rejects the request
 * unless VersionUtils accepts the versions against a minimum of 120, and then call get() on the
 * returned request. The request declares three required parameter flags and no optional ones.
 * retType and fromJsonString share get()'s result type.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.data.servers.AvailableStorageSystem;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvAvailableStorageSystem {
	public static final String _URI = "server-profiles/available-storage-system/";
	public final static Integer _MINAPIVERSION = 120;

	public static final Integer requiredParms()
	{
		return ReqSrvAvailableStorageSystem.requiredParms;
	}
	public static final Integer optionalParms()
	{
		return ReqSrvAvailableStorageSystem.optionalParms;
	}

	public static class ReqSrvAvailableStorageSystem extends HPOneViewRestRequest<ReqSrvAvailableStorageSystem>
	{
		/**
		 * PENCGRPURI, PSRVHWTYPURI and PSTOSYSID are ORed into a single mask passed to the base
		 * request as required; optionalParms stays PNONE.
		 */
		public final static Integer requiredParms = PENCGRPURI | PSRVHWTYPURI | PSTOSYSID;
		public final static Integer optionalParms = PNONE;

		/**
		 * Private, so the only way to create one from outside is instance(), after the version
		 * check.
		 */
		private ReqSrvAvailableStorageSystem(Connection conn, Integer... apiVersion) {

			super(conn, _URI, ReqSrvAvailableStorageSystem.class, requiredParms, optionalParms, apiVersion);

		}

		/**
		 * Passes AvailableStorageSystem.class so the base get returns the typed result.
		 */
		public AvailableStorageSystem get() throws Exception {
			return super.get(AvailableStorageSystem.class);
		}

	}

	public static Class<AvailableStorageSystem> retType()
	{
		return AvailableStorageSystem.class;
	}

	public static AvailableStorageSystem fromJsonString(String json)
	{
		return util.fromJsonString(AvailableStorageSystem.class, json);
	}

	public static ReqSrvAvailableStorageSystem instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException
	{
		// The minimum here is 120, so a connection that would pass the 101 check for the server
		// list schema can still fail here.
		if (!VersionUtils.isApiVersionValid(conn.APIVersion(), SrvAvailableStorageSystem._MINAPIVERSION, apiVersion)) 
		{
			throw new HPOneViewApiVersionException(SrvAvailableStorageSystem.class.getName(), SrvAvailableStorageSystem._MINAPIVERSION, conn.HpOneViewAPIVersion());
		}
		else
		{
			return new ReqSrvAvailableStorageSystem(conn, apiVersion);
		}
	}
}
