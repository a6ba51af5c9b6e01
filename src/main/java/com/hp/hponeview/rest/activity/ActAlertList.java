/*
 * Builds GET requests for /rest/alerts/ after checking that the wanted API version suits this
 * call. instance asks VersionUtils whether the connection's version, or an explicit one, passes
 * the minimum of 101. It then returns a ReqActAlertList that accepts the optional start, count,
 * sort, query, view, fields and filter parameters and reads the reply into AlertList.
 */
package com.hp.hponeview.rest.activity;

import com.hp.hponeview.data.activity.AlertList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/alerts/

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class ActAlertList {

    /**
     * Passed to VersionUtils as the lowest version and named in the exception text.
     */
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "alerts/";

    /**
     * Static views of the request masks, readable before any request exists.
     */
    public static final Integer requiredParms() {
        return ReqActAlertList.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqActAlertList.optionalParms;
    }

    public static class ReqActAlertList extends HPOneViewRestRequest<ReqActAlertList> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PSCTQVFL;

        /**
         * Private, so requests come only from instance, after its version check.
         */
        private ReqActAlertList(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqActAlertList.class, requiredParms, optionalParms, apiVersion);
        }

        public AlertList get() throws Exception {
            return super.get(AlertList.class);
        }

    }

    public static Class<AlertList> retType() {
        return AlertList.class;
    }

    /**
     * Parses JSON obtained some other way into the same type that get returns, with no request.
     */
    public static AlertList fromJsonString(String json) {
        return util.fromJsonString(AlertList.class, json);
    }

    public static ReqActAlertList instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqActAlertList(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(ActAlertList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
