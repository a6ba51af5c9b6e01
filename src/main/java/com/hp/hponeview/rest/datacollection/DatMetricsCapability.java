/*
 * Wraps the metrics capability resource in a request that is checked against the API version, and
 * returns it as a MetricRelayCapability. instance checks the connection's version against
 * _MINAPIVERSION before building a ReqDatMetricsCapability, and get on that object performs the
 * call. retType and fromJsonString expose the result type, and parsing into it, to callers that
 * have no connection.
 */
package com.hp.hponeview.rest.datacollection;

import com.hp.hponeview.data.datacollection.MetricRelayCapability;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/metrics/capability

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class DatMetricsCapability {

    /**
     * The minimum version is 101 here, lower than the 120 used for the report list request.
     */
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "metrics/capability";

    public static final Integer requiredParms() {
        return ReqDatMetricsCapability.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqDatMetricsCapability.optionalParms;
    }

    public static class ReqDatMetricsCapability extends HPOneViewRestRequest<ReqDatMetricsCapability> {

        /**
         * Both constants are the inherited PNONE, so requiredParms() and optionalParms() return
         * the same value, and the constructor hands it to the superclass for each.
         */
        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        private ReqDatMetricsCapability(Connection conn, Integer... apiVersion) {
            // The apiVersion varargs are passed on exactly as instance received them, including
            // when none were given.
            super(conn, _URI, ReqDatMetricsCapability.class, requiredParms, optionalParms, apiVersion);
        }

        public MetricRelayCapability get() throws Exception {
            return super.get(MetricRelayCapability.class);
        }

    }

    public static Class<MetricRelayCapability> retType() {
        return MetricRelayCapability.class;
    }

    public static MetricRelayCapability fromJsonString(String json) {
        return util.fromJsonString(MetricRelayCapability.class, json);
    }

    /**
     * The same apiVersion array goes to the validity check and to the constructor, so the version
     * that was checked is the one the request carries.
     */
    public static ReqDatMetricsCapability instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqDatMetricsCapability(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(DatMetricsCapability.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
