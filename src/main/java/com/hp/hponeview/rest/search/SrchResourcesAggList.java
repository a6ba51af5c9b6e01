package com.hp.hponeview.rest.search;

import com.hp.hponeview.data.search.AggregatedIndexAttribute;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrchResourcesAggList {
    public static final Integer _MINAPIVERSION = 120;

    public static final String _URI = "index/resources/aggregated/";

    /**
     * Bit mask of required parameter flags, attribute and category combined with OR.
     */
    public static final Integer requiredParms() {
        return ReqSrchResourcesAggList.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqSrchResourcesAggList.optionalParms;
    }

    @SuppressWarnings("serial")
    public static class ReqSrchResourcesAggList extends HPOneViewRestRequest<ReqSrchResourcesAggList> {
	// Required parameters.
	public final static Integer requiredParms = PATTRIBUTE | PCATEGORY;
	
	// Optional parameters.
	public final static Integer optionalParms = PCHILDLIM | PFILTER | PQUERY | PUSERQUERY;
	
	/**
	 * Private, so instance() is the only way to create a request and the version check cannot be
	 * skipped.
	 */
	private ReqSrchResourcesAggList(Connection conn, Integer... apiVersion) {
	    super(conn, _URI, ReqSrchResourcesAggList.class, requiredParms, optionalParms, apiVersion);
	}

	public AggregatedIndexAttribute[] get() throws Exception {
	    // Parses the response as the same array type that retType() and fromJsonString() use.
	    return super.get(AggregatedIndexAttribute[].class);
	}
    }

    // Return class.
    public static Class<AggregatedIndexAttribute[]> retType() {
	return AggregatedIndexAttribute[].class;
    }

    // JSON text to class.
    public static AggregatedIndexAttribute[] fromJsonString(String json) {
	return util.fromJsonString(AggregatedIndexAttribute[].class, json);
    }

   /**
    * Create a new ReqSrchResourcesAggList object.
    * 
    * @param  conn The current hponeview session
    * @param  apiVersion The client's desired api version. (var args.) If none 
    *         is passed then the client's default api version is used.
    *          
    * @return ReqSrchResourcesAggList object.
    */
    public static ReqSrchResourcesAggList instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
	// The request object is built only when VersionUtils accepts the connection's version and any
	// requested version against _MINAPIVERSION; otherwise the exception names this class and the
	// minimum.
	if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
	    return new ReqSrchResourcesAggList(conn, apiVersion);
	} else {
	    throw new HPOneViewApiVersionException(SrchResourcesAggList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
	}
    }
}
