/*
 * Builds a GET for the server profile collection at /rest/server-profiles/ after the version check
 * against 101 in instance. The request allows the seven PSCTQVFL parameters and reads the reply
 * into ServerProfileList, one page unless the caller follows nextPageUri.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.data.servers.ServerProfileList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;

// GET server-profiles/
public class SrvProfileList {

    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "server-profiles/";

    public static class ReqSrvProfileList extends HPOneViewRestRequest<ReqSrvProfileList> {

        public static final Integer requiredParms = PNONE;
        /**
         * start through filter are allowed, so callers can page with start and count.
         */
        public static final Integer optionalParms = PSCTQVFL;

        private ReqSrvProfileList(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqSrvProfileList.class, requiredParms, optionalParms, apiVersion);
        }

        public ServerProfileList get() throws Exception {
            return super.get(ServerProfileList.class);
        }

    }

    public static Class<ServerProfileList> retType() {return ServerProfileList.class;}

    public static ReqSrvProfileList instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        // A version that fails VersionUtils' check ends in HPOneViewApiVersionException instead of
        // a request.
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion))
            return new ReqSrvProfileList(conn, apiVersion);
        throw new HPOneViewApiVersionException(SrvProfileList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
    }

}
