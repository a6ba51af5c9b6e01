/*
 * Wraps the metrics configuration resource in a request that is checked against the API version,
 * and returns it as a MetricRelayConfiguration. A caller must go through instance, which validates
 * the connection's API version against _MINAPIVERSION. The caller then calls get on the returned
 * ReqDatMetricsConfig. fromJsonString reads the same type from a JSON string.
 */
package com.hp.hponeview.rest.datacollection;

import com.hp.hponeview.data.datacollection.MetricRelayConfiguration;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/metrics/configuration

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class DatMetricsConfig {

    public static final Integer _MINAPIVERSION = 101;
    /**
     * This path has no leading slash and is given to the superclass constructor. The class header
     * shows the full call as GET /rest/metrics/configuration.
     */
    public static final String _URI = "metrics/configuration";

    public static final Integer requiredParms() {
        return ReqDatMetricsConfig.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqDatMetricsConfig.optionalParms;
    }

    public static class ReqDatMetricsConfig extends HPOneViewRestRequest<ReqDatMetricsConfig> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;

        private ReqDatMetricsConfig(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqDatMetricsConfig.class, requiredParms, optionalParms, apiVersion);
        }

        public MetricRelayConfiguration get() throws Exception {
            // The result is typed as MetricRelayConfiguration through the class literal that is
            // passed to the inherited get.
            return super.get(MetricRelayConfiguration.class);
        }

    }

    public static Class<MetricRelayConfiguration> retType() {
        return MetricRelayConfiguration.class;
    }

    public static MetricRelayConfiguration fromJsonString(String json) {
        // This is a static helper, so a stored or received JSON body can be turned into the same
        // result type without building a request.
        return util.fromJsonString(MetricRelayConfiguration.class, json);
    }

    public static ReqDatMetricsConfig instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqDatMetricsConfig(conn, apiVersion);
        } else {
            // Reached when isApiVersionValid returns false. No request object is created in that
            // case.
            throw new HPOneViewApiVersionException(DatMetricsConfig.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
