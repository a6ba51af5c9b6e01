/*
 * Wraps the report list resource in a request that is checked against the API version. A caller
 * gets a ReqActReportList from instance, then calls get on it to receive a ReportList.
 * fromJsonString builds the same type from text without a connection.
 */
package com.hp.hponeview.rest.activity;

import com.hp.hponeview.data.activity.ReportList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/reports/

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class ActReportList {

    /**
     * This is the minimum passed to VersionUtils.isApiVersionValid in instance, and it is also
     * reported in the exception when that check fails.
     */
    public static final Integer _MINAPIVERSION = 120;
    public static final String _URI = "reports/";

    public static final Integer requiredParms() {
        return ReqActReportList.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqActReportList.optionalParms;
    }

    public static class ReqActReportList extends HPOneViewRestRequest<ReqActReportList> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        /**
         * The constructor is private, so code outside this class gets a request only through
         * instance, after the version check.
         */
        private ReqActReportList(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqActReportList.class, requiredParms, optionalParms, apiVersion);
        }

        public ReportList get() throws Exception {
            // Passing ReportList.class lets the inherited generic get return that type directly.
            return super.get(ReportList.class);
        }

    }

    public static Class<ReportList> retType() {
        return ReportList.class;
    }

    public static ReportList fromJsonString(String json) {
        return util.fromJsonString(ReportList.class, json);
    }

    public static ReqActReportList instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqActReportList(conn, apiVersion);
        } else {
            // The exception carries this class's name, the minimum of 120 and the version read
            // from the connection.
            throw new HPOneViewApiVersionException(ActReportList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
