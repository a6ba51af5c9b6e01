/*
 * Builds a request for the interconnects/schema/ endpoint, available from API version 101. The
 * nested request class can only be created through instance(). instance() validates the
 * connection's API version together with any versions the caller passes, and otherwise throws
 * HPOneViewApiVersionException. Neither required nor optional parameters are declared. Both get()
 * and fromJsonString produce an untyped Object, so callers must inspect the schema structure
 * themselves.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetInterconnectListSchema {

    public final static String _URI = "interconnects/schema/";

    // minimum supported version for NetInterconnectListSchema is 101
    public final static Integer _MINAPIVERSION = 101;

    public static class ReqNetInterconnectListSchema extends
	    HPOneViewRestRequest<ReqNetInterconnectListSchema> {

	public static final Integer requiredParms = PNONE;
	public static final Integer optionalParms = PNONE;

	private ReqNetInterconnectListSchema(Connection conn,
		Integer... apiVersion) {
	    super(conn, _URI, ReqNetInterconnectListSchema.class, requiredParms,
		    optionalParms, apiVersion);
	}

	public Object get() throws Exception {
	    return super.get(Object.class);
	}

    }

    public static final Integer requiredParms() {
	return ReqNetInterconnectListSchema.requiredParms;
    }

    public static final Integer optionalParms() {
	return ReqNetInterconnectListSchema.optionalParms;
    }

    public static Class<Object> retType() {
	return Object.class;
    }

    public static Object fromJsonString(String json) {
	return util.fromJsonString(retType(), json);
    }

    public static ReqNetInterconnectListSchema instance(Connection conn,
	    Integer... apiVersion) throws HPOneViewApiVersionException {
	// On failure the exception carries this class's name, the minimum of 101 and the connection's
	// reported version, so the caller can see which request was refused.
	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION,
		apiVersion)) {
	    return new ReqNetInterconnectListSchema(conn, apiVersion);
	} else {
	    throw new HPOneViewApiVersionException(
		    NetInterconnectListSchema.class.getName(), _MINAPIVERSION,
		    conn.HpOneViewAPIVersion());
	}
    }
}
