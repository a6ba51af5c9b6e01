/*
 * Builds a GET request for one activity report by id and returns the result as a Report. instance
 * checks the API version against the minimum of 120 before it calls the private constructor. The
 * constructor fills the id into the path template, and get() deserializes the response as Report.
 * fromJsonString parses a Report from a JSON string without sending any request.
 */
package com.hp.hponeview.rest.activity;

import com.hp.hponeview.data.activity.Report;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

// GET reports/{id}

/**
 *  API_VERSION Begin = 120
 */
public class ActReportForId {

    public static final Integer _MINAPIVERSION = 120;
    /**
     * Relative path with no leading slash and a trailing slash; for example, id "r1" gives
     * "reports/r1/".
     */
    public static final String _URI = "reports/%s/";


    public static final Integer requiredParms() {return ReqActReportForId.requiredParms;}
    public static final Integer optionalParms() {return ReqActReportForId.optionalParms;}


    public static class ReqActReportForId extends HPOneViewRestRequest<ReqActReportForId> {

        public static final Integer requiredParms = PNONE;
        /**
         * The request takes no required and no optional parameters.
         */
        public static final Integer optionalParms = PNONE;

        private ReqActReportForId(Connection conn, String id, Integer... apiVersion) {

            super(conn,String.format(_URI,  id), ReqActReportForId.class, requiredParms, optionalParms, apiVersion);

        }

        public Report get() throws Exception {
            return super.get(Report.class);
        }

    }



    public static Class<Report> retType() {return Report.class;}
    public static Report fromJsonString(String json) {
        return util.fromJsonString(Report.class, json);
    }

    public static ReqActReportForId instance(Connection conn, String id, Integer... apiVersion) throws HPOneViewApiVersionException {
        if ( VersionUtils.isApiVersionValid(conn.APIVersion(),_MINAPIVERSION, apiVersion))
            return new ReqActReportForId(conn, id, apiVersion);
        // isApiVersionValid either returns true or throws its own exception, so this line runs
        // only if it returns false.
        throw new HPOneViewApiVersionException(ActReportForId.class.getName(),_MINAPIVERSION, conn.HpOneViewAPIVersion() );
    }




}
