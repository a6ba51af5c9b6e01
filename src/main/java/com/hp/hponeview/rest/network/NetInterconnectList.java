/*
 * Builds a list request for the interconnects/ endpoint and decodes responses into
 * InterconnectList. instance() checks the connection's API version and any caller-supplied version
 * against the minimum of 101. Only then does it create the nested request, whose constructor is
 * private, so code outside this class cannot make one directly. The request is registered with no
 * required parameters and the PSCTQVFL optional mask. get() performs the call, and fromJsonString
 * decodes stored JSON with the same return type.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.data.network.interconnects.InterconnectList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetInterconnectList {

    public final static String _URI = "interconnects/";

    // minimum supported version for NetInterconnectList is 101

    public final static Integer _MINAPIVERSION = 101;

    public static class ReqNetInterconnectList extends
	    HPOneViewRestRequest<ReqNetInterconnectList> {

	public static final Integer requiredParms = PNONE;
	/**
	 * Unlike the schema requests, this one declares an optional mask, which the static
	 * optionalParms() also reports.
	 */
	public static final Integer optionalParms = PSCTQVFL;

	private ReqNetInterconnectList(Connection conn, Integer... apiVersion) {
	    super(conn, _URI, ReqNetInterconnectList.class, requiredParms,
		    optionalParms, apiVersion);
	}

	public InterconnectList get() throws Exception {
	    return super.get(InterconnectList.class);
	}

    }

    public static final Integer requiredParms() {
	return ReqNetInterconnectList.requiredParms;
    }

    public static final Integer optionalParms() {
	return ReqNetInterconnectList.optionalParms;
    }

    public static Class<InterconnectList> retType() {
	return InterconnectList.class;
    }

    public static InterconnectList fromJsonString(String json) {
	return util.fromJsonString(retType(), json);
    }

    public static ReqNetInterconnectList instance(Connection conn,
	    Integer... apiVersion) throws HPOneViewApiVersionException {
	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION,
		apiVersion)) {
	    return new ReqNetInterconnectList(conn, apiVersion);
	} else {
	    throw new HPOneViewApiVersionException(
		    NetInterconnectList.class.getName(), _MINAPIVERSION,
		    conn.HpOneViewAPIVersion());
	}
    }
}
