/*
 * Builds GET requests for /rest/audit-logs/ once the API version has been checked. instance passes
 * the connection's version, or an explicit one, to VersionUtils against the minimum of 101, and on
 * success returns a ReqActAuditLogs. That request takes no required parameters, allows the seven
 * PSCTQVFL ones, and reads the reply into AuditLogList.
 */
package com.hp.hponeview.rest.activity;

import com.hp.hponeview.data.activity.AuditLogList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/audit-logs/

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class ActAuditLogs {

    /**
     * The lowest version given to VersionUtils and quoted when the check fails.
     */
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "audit-logs/";

    /**
     * Expose the request masks without building a request.
     */
    public static final Integer requiredParms() {
        return ReqActAuditLogs.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqActAuditLogs.optionalParms;
    }

    public static class ReqActAuditLogs extends HPOneViewRestRequest<ReqActAuditLogs> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PSCTQVFL;

        /**
         * Reachable only through instance, so every request has passed the version check.
         */
        private ReqActAuditLogs(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqActAuditLogs.class, requiredParms, optionalParms, apiVersion);
        }

        public AuditLogList get() throws Exception {
            return super.get(AuditLogList.class);
        }

    }

    public static Class<AuditLogList> retType() {
        return AuditLogList.class;
    }

    /**
     * Parses JSON already in hand into AuditLogList without contacting the appliance.
     */
    public static AuditLogList fromJsonString(String json) {
        return util.fromJsonString(AuditLogList.class, json);
    }

    public static ReqActAuditLogs instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqActAuditLogs(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(ActAuditLogs.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
