/*
 * Builds a request for the storage-systems host-types endpoint and reads the reply as a list of
 * strings. Callers get a request only through instance, which first checks the connection's API
 * version against the minimum of 101 and any requested versions. get then passes the base request
 * the runtime class of an empty Vector as the type to decode into.
 */
package com.hp.hponeview.rest.storage;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

import java.util.List;
import java.util.Vector;

/**
 * /rest/storage-systems/host-types GET
 *
 */
public class StoHostTypeList {
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "storage-systems/host-types/";

    public static final Integer requiredParms() {
	return ReqStoHostTypeList.requiredParms;
    }

    public static final Integer optionalParms() {
	return ReqStoHostTypeList.optionalParms;
    }

    public static class ReqStoHostTypeList extends
	    HPOneViewRestRequest<ReqStoHostTypeList> {

	public static final Integer requiredParms = PNONE;
	public static final Integer optionalParms = PNONE;
	/**
	 * This Vector is never filled. Only its runtime class is used, by get, retType and
	 * fromJsonString, to choose the decoding type.
	 */
	private static final List<String> retType = new Vector<String>();
	
	private ReqStoHostTypeList(Connection conn, Integer... apiVersion) {
	    super(conn, _URI, ReqStoHostTypeList.class, requiredParms, optionalParms,
		    apiVersion);

	}

	public List<String> get() throws Exception {
	    return super.get(retType.getClass());
	}
    }

    public static Class<?> retType() {
	return ReqStoHostTypeList.retType.getClass();
    }

    public static List<String> fromJsonString(String json) {
	return util.fromJsonString(ReqStoHostTypeList.retType.getClass(), json);
    }

    public static ReqStoHostTypeList instance(Connection conn,
	    Integer... apiVersion) throws HPOneViewApiVersionException {
	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION,
		apiVersion)) {
	    return new ReqStoHostTypeList(conn, apiVersion);
	} else {
	    // The exception reports the connection's HpOneViewAPIVersion value, while the check above
	    // used APIVersion.
	    throw new HPOneViewApiVersionException(StoHostTypeList.class.getName(), _MINAPIVERSION,
		    conn.HpOneViewAPIVersion());
	}
    }

  
}
