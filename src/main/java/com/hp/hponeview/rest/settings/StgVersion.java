/*
 * Builds the GET for /rest/version/ after VersionUtils accepts the API version against the minimum
 * of 101. The request takes no parameters and reads the reply into ApiVersion, whose
 * currentVersion a caller can pass to Connection.open.
 */
package com.hp.hponeview.rest.settings;

import com.hp.hponeview.data.settings.ApiVersion;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;

/*
 REST call:
 GET /rest/version

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class StgVersion {

    public static final Integer _MINAPIVERSION = 101;
    /**
     * Relative, so Connection sends it to /rest/version/.
     */
    public static final String _URI = "version/";

    public static class ReqStgVersion extends HPOneViewRestRequest<ReqStgVersion> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        /**
         * Needs no session: the appliance answers it before login.
         */
        private ReqStgVersion(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqStgVersion.class, requiredParms, optionalParms, apiVersion);
        }

        /**
         * A reply with no currentVersion leaves that field null.
         */
        public ApiVersion get() throws Exception {
            return super.get(ApiVersion.class);
        }

    }

    public static Class<ApiVersion> retType() {
        return ApiVersion.class;
    }

    /**
     * Even this request needs a version that passes the check, taken from the connection or given
     * explicitly.
     */
    public static ReqStgVersion instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqStgVersion(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(StgVersion.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
