/*
 * Builds a request for the network-sets/schema/ resource, in the same pattern as the network set
 * list request. instance checks the connection's API version against the minimum of 101 before it
 * builds the private request, and the request's get fetches the reply. No model class is used, so
 * get, retType and fromJsonString all return Object.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetNetworkSetListSchema  {

    public static final Integer _MINAPIVERSION = 101;

    public static final String       _URI = "network-sets/schema/";

    public static final Integer  requiredParms( ) { return ReqNetNetworkSetListSchema.requiredParms; }

    public static final Integer  optionalParms( ) { return ReqNetNetworkSetListSchema.optionalParms; }

    public static class ReqNetNetworkSetListSchema extends HPOneViewRestRequest<ReqNetNetworkSetListSchema> {

        public static final Integer requiredParms =  PNONE; 

        /**
         * Both parameter sets are PNONE, unlike the list request, which allows PSCTQVFL as
         * optional.
         */
        public static final Integer optionalParms = PNONE; 

        private ReqNetNetworkSetListSchema(Connection conn, Integer... apiVersion ) {

            super(conn, _URI, ReqNetNetworkSetListSchema.class, requiredParms, optionalParms, apiVersion);
        }

        public Object get() throws Exception {
            return super.get(Object.class);
        }
    }

    public static Class<Object> retType() {
        return Object.class;
    }

    static public Object fromJsonString(String s) {
        return util.fromJsonString(Object.class, s);
    }

    public static ReqNetNetworkSetListSchema instance(Connection conn, Integer... apiVersion ) throws HPOneViewApiVersionException {

        // apiVersion may be empty; the same varargs go to the check and then to the constructor
        // unchanged.
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {

            return new ReqNetNetworkSetListSchema(conn, apiVersion);
        } else {
            // This is thrown instead of returning null, so callers never receive an unchecked
            // request.
            throw new HPOneViewApiVersionException(NetNetworkSetListSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }
}
