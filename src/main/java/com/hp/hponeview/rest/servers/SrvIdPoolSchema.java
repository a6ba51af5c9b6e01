/*
 * Builds requests that fetch the id-pools schema over a OneView connection and hands back the
 * parsed JSON as an untyped Object. Callers get a request from instance, which first checks the
 * connection's API version against a minimum of 101. The request takes no required or optional
 * parameters. fromJsonString parses a JSON string into that same untyped result.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvIdPoolSchema {
	public static final Integer _MINAPIVERSION = 101;
	public static final String _URI = "id-pools/schema/";
	public static final Integer requiredParms() { return ReqSrvIdPoolSchema.requiredParms; }
	public static final Integer optionalParms() { return ReqSrvIdPoolSchema.optionalParms; }

	public static class ReqSrvIdPoolSchema extends HPOneViewRestRequest<ReqSrvIdPoolSchema> {
		public static final Integer requiredParms = PNONE;
		public static final Integer optionalParms = PNONE;

		/**
		 * Private, so construction goes through instance and its version check.
		 */
		private ReqSrvIdPoolSchema(Connection conn, Integer... apiVersion) {
			super(conn, _URI, ReqSrvIdPoolSchema.class, requiredParms, optionalParms, apiVersion);
		}

		public Object get() throws Exception {
			return super.get(Object.class);
		}
	}

	public static Class<Object> retType(){return Object.class;}

	public static Object fromJsonString(String s) {
		return util.fromJsonString(Object.class, s);
	}

	public static ReqSrvIdPoolSchema instance(Connection conn, Integer... apiVersion)
			throws HPOneViewApiVersionException {
		if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion))
			return new ReqSrvIdPoolSchema(conn, apiVersion);

		// Reached only when the version check fails; the exception carries this class name, the
		// minimum and the connection's reported version.
		throw new HPOneViewApiVersionException(SrvIdPoolSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
	}
}
