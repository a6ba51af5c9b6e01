/*
 * Builds a GET for a server profile's messages, putting the id into server-profiles/%s/messages/
 * after the version check against 101 in instance. The request takes no parameters, and get parses
 * the reply as Object.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;

// GET server-profiles/{id}/messages; the reply is returned untyped, as the Schema requests do.
public class SrvProfileMessagesForId {

    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "server-profiles/%s/messages/";

    public static class ReqSrvProfileMessagesForId extends HPOneViewRestRequest<ReqSrvProfileMessagesForId> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        private ReqSrvProfileMessagesForId(Connection conn, String id, Integer... apiVersion) {
            // The id is formatted in as given; for example, id abc gives
            // /rest/server-profiles/abc/messages/.
            super(conn, String.format(_URI, id), ReqSrvProfileMessagesForId.class, requiredParms, optionalParms, apiVersion);
        }

        public Object get() throws Exception {
            // Parsing into Object makes Gson build plain maps, lists, strings, doubles and
            // booleans, not a typed class.
            return super.get(Object.class);
        }

    }

    public static Class<Object> retType() {return Object.class;}

    /**
     * The version check comes first; only a passing version yields a request.
     */
    public static ReqSrvProfileMessagesForId instance(Connection conn, String id, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion))
            return new ReqSrvProfileMessagesForId(conn, id, apiVersion);
        throw new HPOneViewApiVersionException(SrvProfileMessagesForId.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
    }

}
