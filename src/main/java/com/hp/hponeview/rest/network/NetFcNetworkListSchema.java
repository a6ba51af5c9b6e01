/*
 * Builds a request for the fc-networks/schema/ endpoint, usable from API version 101. Callers go
 * through instance(), which checks the connection's API version and any requested version before
 * it constructs the private nested request. get() then fetches the body as an untyped Object. The
 * static helpers expose the parameter masks and the return type, and fromJsonString decodes saved
 * JSON the same way.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetFcNetworkListSchema {

    public final static String _URI = "fc-networks/schema/";

    // minimum supported version for NetFcNetworkListSchema is 101
    public final static Integer _MINAPIVERSION = 101;

    public static class ReqNetFcNetworkListSchema extends
	    HPOneViewRestRequest<ReqNetFcNetworkListSchema> {

	/**
	 * Both masks are PNONE, and these same values go to the base class and are returned by the
	 * static accessors.
	 */
	public static final Integer requiredParms = PNONE;
	public static final Integer optionalParms = PNONE;

	private ReqNetFcNetworkListSchema(Connection conn, Integer... apiVersion) {
	    super(conn, _URI, ReqNetFcNetworkListSchema.class, requiredParms,
		    optionalParms, apiVersion);
	}

	/**
	 * No typed model is used for the schema, so the response comes back as a plain Object.
	 */
	public Object get() throws Exception {
	    return super.get(Object.class);
	}

    }

    public static final Integer requiredParms() {
	return ReqNetFcNetworkListSchema.requiredParms;
    }

    public static final Integer optionalParms() {
	return ReqNetFcNetworkListSchema.optionalParms;
    }

    public static Class<Object> retType() {
	return Object.class;
    }

    public static Object fromJsonString(String json) {
	return util.fromJsonString(retType(), json);
    }

    public static ReqNetFcNetworkListSchema instance(Connection conn,
	    Integer... apiVersion) throws HPOneViewApiVersionException {
	// apiVersion may be empty; it is passed unchanged to both the check and the constructor.
	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION,
		apiVersion)) {
	    return new ReqNetFcNetworkListSchema(conn, apiVersion);
	} else {
	    throw new HPOneViewApiVersionException(
		    NetFcNetworkListSchema.class.getName(), _MINAPIVERSION,
		    conn.HpOneViewAPIVersion());
	}
    }
}
