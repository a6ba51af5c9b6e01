/*
 * Wraps the remote syslog resource in a request that is checked against the API version, and
 * returns it as a RemoteSyslog. instance checks the connection's API version against the minimum
 * of 101 and either builds a ReqDatRemoteSyslog or throws HPOneViewApiVersionException. get on the
 * built request performs the call.
 */
package com.hp.hponeview.rest.datacollection;

import com.hp.hponeview.data.datacollection.RemoteSyslog;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/remote-syslog

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class DatRemoteSyslog {

    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "remote-syslog";

    public static final Integer requiredParms() {
        return ReqDatRemoteSyslog.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqDatRemoteSyslog.optionalParms;
    }

    public static class ReqDatRemoteSyslog extends HPOneViewRestRequest<ReqDatRemoteSyslog> {

        /**
         * No required or optional parameters are declared beyond PNONE. The parameter accessors
         * above just report these constants.
         */
        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        private ReqDatRemoteSyslog(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqDatRemoteSyslog.class, requiredParms, optionalParms, apiVersion);
        }

        public RemoteSyslog get() throws Exception {
            return super.get(RemoteSyslog.class);
        }

    }

    /**
     * Callers can learn the result type of get without creating a request or holding a connection.
     */
    public static Class<RemoteSyslog> retType() {
        return RemoteSyslog.class;
    }

    public static RemoteSyslog fromJsonString(String json) {
        return util.fromJsonString(RemoteSyslog.class, json);
    }

    /**
     * The check depends on conn.APIVersion(), _MINAPIVERSION and any apiVersion values supplied.
     * The connection must therefore be non-null before this call.
     */
    public static ReqDatRemoteSyslog instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqDatRemoteSyslog(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(DatRemoteSyslog.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
