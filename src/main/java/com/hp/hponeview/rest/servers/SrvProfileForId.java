/*
 * Builds a GET for one server profile, putting its id into server-profiles/%s/ after the version
 * check against 101 in instance. The request takes no query parameters, so setParameter refuses
 * every name, and get reads the reply into ServerProfile.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.data.servers.ServerProfile;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;

// GET server-profiles/{id}
public class SrvProfileForId {

    public static final Integer _MINAPIVERSION = 101;
    /**
     * Relative, so it resolves under /rest/; %s receives the id.
     */
    public static final String _URI = "server-profiles/%s/";

    public static class ReqSrvProfileForId extends HPOneViewRestRequest<ReqSrvProfileForId> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        private ReqSrvProfileForId(Connection conn, String id, Integer... apiVersion) {
            // String.format puts the id in as given; for example, id abc gives
            // server-profiles/abc/, and a null id gives server-profiles/null/.
            super(conn, String.format(_URI, id), ReqSrvProfileForId.class, requiredParms, optionalParms, apiVersion);
        }

        public ServerProfile get() throws Exception {
            return super.get(ServerProfile.class);
        }

    }

    public static Class<ServerProfile> retType() {return ServerProfile.class;}

    public static ReqSrvProfileForId instance(Connection conn, String id, Integer... apiVersion) throws HPOneViewApiVersionException {
        // The version check runs before any request object exists.
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion))
            return new ReqSrvProfileForId(conn, id, apiVersion);
        throw new HPOneViewApiVersionException(SrvProfileForId.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
    }

}
