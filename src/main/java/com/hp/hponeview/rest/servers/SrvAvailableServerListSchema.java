/*
 * Builds a request for the schema of the server-profiles available-servers resource. Callers
 * obtain a ReqSrvAvailableServerListSchema only through instance(), which checks API versions
 * against a minimum of 101 before constructing it, then call get() to fetch the response. The
 * request declares no required or optional parameters, and retType and fromJsonString use the same
 * Object result type as get().
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvAvailableServerListSchema {
	public static final String _URI = "server-profiles/available-servers/schema/";
	public final static Integer _MINAPIVERSION = 101;

	public static final Integer requiredParms()
	{
		return ReqSrvAvailableServerListSchema.requiredParms;
	}
	public static final Integer optionalParms()
	{
		return ReqSrvAvailableServerListSchema.optionalParms;
	}

	public static class ReqSrvAvailableServerListSchema extends HPOneViewRestRequest<ReqSrvAvailableServerListSchema>
	{
		/**
		 * PNONE in both masks means the base request is given no parameter flags to require or
		 * accept.
		 */
		public final static Integer requiredParms = PNONE;
		public final static Integer optionalParms = PNONE;

		/**
		 * Private, so code outside this class can only get a request through instance(), which
		 * runs the version check first.
		 */
		private ReqSrvAvailableServerListSchema(Connection conn, Integer... apiVersion) {

			super(conn, _URI, ReqSrvAvailableServerListSchema.class, requiredParms, optionalParms, apiVersion);

		}

		/**
		 * Passes Object.class to the base get, so the schema comes back untyped.
		 */
		public Object get() throws Exception {
			return super.get(Object.class);
		}

	}

	public static Class<Object> retType()
	{
		return Object.class;
	}

	public static Object fromJsonString(String json)
	{
		return util.fromJsonString(Object.class, json);
	}

	public static ReqSrvAvailableServerListSchema instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException
	{
		// The connection's API version, the minimum of 101 and any caller-supplied apiVersion go
		// to VersionUtils; if the check fails, an exception is thrown and no request is built.
		if (!VersionUtils.isApiVersionValid(conn.APIVersion(), SrvAvailableServerListSchema._MINAPIVERSION, apiVersion)) 
		{
			throw new HPOneViewApiVersionException(SrvAvailableServerListSchema.class.getName(), SrvAvailableServerListSchema._MINAPIVERSION, conn.HpOneViewAPIVersion());
		}
		else
		{
			return new ReqSrvAvailableServerListSchema(conn, apiVersion);
		}
	}
}
