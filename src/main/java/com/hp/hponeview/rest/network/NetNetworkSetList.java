/*
 * Builds a request for the network-sets/ resource and reads the reply as a NetworkSetList. Callers
 * go through instance, which checks the connection's API version against the minimum of 101 and
 * any requested version before it builds the private request type. The request's get then fetches
 * the reply and maps it. retType and fromJsonString expose the same result type, so stored JSON
 * can be parsed without a request.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.data.network.NetworkSetList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetNetworkSetList  {

    public static final Integer _MINAPIVERSION = 101;

    public static final String       _URI = "network-sets/";

    public static final Integer  requiredParms( ) { return ReqNetNetworkSetList.requiredParms; }

    public static final Integer  optionalParms( ) { return ReqNetNetworkSetList.optionalParms; }

    public static class ReqNetNetworkSetList extends HPOneViewRestRequest<ReqNetNetworkSetList> {

        public static final Integer requiredParms =  PNONE; 

        /**
         * The optional set is PSCTQVFL here, while the schema request allows PNONE for both sets.
         */
        public static final Integer optionalParms = PSCTQVFL; 

        /**
         * The constructor is private so that every request is made through the version check in
         * instance.
         */
        private ReqNetNetworkSetList(Connection conn, Integer... apiVersion ) {

            super(conn, _URI, ReqNetNetworkSetList.class, requiredParms, optionalParms, apiVersion);
        }

        public NetworkSetList get() throws Exception {
            return super.get(NetworkSetList.class);
        }
    }

    public static Class<NetworkSetList> retType() {
        return NetworkSetList.class;
    }

    static public NetworkSetList fromJsonString(String s) {
        return util.fromJsonString(NetworkSetList.class, s);
    }

    public static ReqNetNetworkSetList instance(Connection conn, Integer... apiVersion ) throws HPOneViewApiVersionException {

        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {

            return new ReqNetNetworkSetList(conn, apiVersion);
        } else {
            // The exception gives the class name and minimum version alongside the connection's
            // version, read through HpOneViewAPIVersion rather than the APIVersion value used in
            // the check.
            throw new HPOneViewApiVersionException(NetNetworkSetList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }
}
