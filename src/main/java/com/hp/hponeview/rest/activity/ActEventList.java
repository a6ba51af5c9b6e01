/*
 * Builds GET requests for /rest/events/ after a version check. instance lets VersionUtils compare
 * the connection's version, or an explicit one, with the minimum of 101, then returns a
 * ReqActEventList. That request accepts optional start, count, sort, query, view, fields and
 * filter values and parses the reply into EventList.
 */
package com.hp.hponeview.rest.activity;

import com.hp.hponeview.data.activity.EventList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/events/

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class ActEventList {

    /**
     * Minimum version for this call, used by the check in instance and in its error text.
     */
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "events/";

    /**
     * Give the request's masks statically, for callers that check a parameter before building a
     * request.
     */
    public static final Integer requiredParms() {
        return ReqActEventList.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqActEventList.optionalParms;
    }

    public static class ReqActEventList extends HPOneViewRestRequest<ReqActEventList> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PSCTQVFL;

        /**
         * Private constructor; instance is the only way in, so the version check always runs
         * first.
         */
        private ReqActEventList(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqActEventList.class, requiredParms, optionalParms, apiVersion);
        }

        public EventList get() throws Exception {
            return super.get(EventList.class);
        }

    }

    public static Class<EventList> retType() {
        return EventList.class;
    }

    /**
     * Turns JSON text into EventList without sending a request.
     */
    public static EventList fromJsonString(String json) {
        return util.fromJsonString(EventList.class, json);
    }

    public static ReqActEventList instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqActEventList(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(ActEventList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
