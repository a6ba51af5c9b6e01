/*
 * Builds GET requests for /rest/tasks/ once VersionUtils accepts the API version. instance checks
 * the connection's version, or an explicit one, against the minimum of 101 and returns a
 * ReqActTaskList. That request needs no parameters, allows the seven PSCTQVFL ones, and reads the
 * reply into TaskList.
 */
package com.hp.hponeview.rest.activity;

import com.hp.hponeview.data.activity.TaskList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/*
 REST call:
 GET /rest/tasks/

 POST:
 n/a

 PUT:
 n/a

 DELETE:
 n/a
 */
public class ActTaskList {

    /**
     * Minimum version that instance hands to VersionUtils; it also appears in the exception.
     */
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "tasks/";

    /**
     * Static access to the request masks before any request is made.
     */
    public static final Integer requiredParms() {
        return ReqActTaskList.requiredParms;
    }

    public static final Integer optionalParms() {
        return ReqActTaskList.optionalParms;
    }

    public static class ReqActTaskList extends HPOneViewRestRequest<ReqActTaskList> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PSCTQVFL;

        /**
         * Only instance calls this, after the version check has passed.
         */
        private ReqActTaskList(Connection conn, Integer... apiVersion) {
            super(conn, _URI, ReqActTaskList.class, requiredParms, optionalParms, apiVersion);
        }

        public TaskList get() throws Exception {
            return super.get(TaskList.class);
        }

    }

    public static Class<TaskList> retType() {
        return TaskList.class;
    }

    /**
     * Parses supplied JSON into TaskList, with no request sent.
     */
    public static TaskList fromJsonString(String json) {
        return util.fromJsonString(TaskList.class, json);
    }

    public static ReqActTaskList instance(Connection conn, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqActTaskList(conn, apiVersion);
        } else {
            throw new HPOneViewApiVersionException(ActTaskList.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
        }
    }

}
