/*
 * Holds one GET request: its URI, the query parameters the caller sets, and an API version fixed
 * when the request is built. Each parameter name maps to a bit given by its index in PARM_NAMES. A
 * subclass passes the masks it requires and allows, and setParameter rejects names outside them.
 * get checks that every required name was set, then sends through Connection.get and parses the
 * reply with Gson. Subclasses pass their own class as reqClass, so setParameter can return the
 * subclass for chaining.
 */
package com.hp.hponeview.rest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of every request class: a GET of one appliance URI, its query parameters and the API
 * version it is sent with. T is the request class itself.
 */
public class HPOneViewRestRequest<T> {

    // Query parameter flags; requiredParms and optionalParms of a request combine them with OR.
    public static final Integer PNONE        = 0;
    /**
     * Each flag is 1 shifted by the index of its name in PARM_NAMES, so the flags and the names
     * must stay in the same order.
     */
    public static final Integer PSTART       = 1;
    public static final Integer PCOUNT       = 1 << 1;
    public static final Integer PSORT        = 1 << 2;
    public static final Integer PQUERY       = 1 << 3;
    public static final Integer PVIEW        = 1 << 4;
    public static final Integer PFIELDS      = 1 << 5;
    public static final Integer PFILTER      = 1 << 6;
    public static final Integer PUSERQUERY   = 1 << 7;
    public static final Integer PSTOSYSID    = 1 << 8;
    public static final Integer PSRVHWTYPURI = 1 << 9;
    public static final Integer PENCGRPURI   = 1 << 10;
    public static final Integer PCHILDLIM    = 1 << 11;
    public static final Integer PCATEGORY    = 1 << 12;
    public static final Integer PATTRIBUTE   = 1 << 13;
    /**
     * Flags for start through filter, bits 0 to 6, which sum to 127.
     */
    public static final Integer PSCTQVFL     = PSTART | PCOUNT | PSORT | PQUERY | PVIEW | PFIELDS | PFILTER;
    /**
     * All 14 flags set: 2^14 - 1 = 16383.
     */
    public static final Integer PALL         = (1 << 14) - 1;

    /**
     * Index i names the parameter whose flag is 1 << i; for example, count at index 1 gives 2,
     * which is PCOUNT.
     */
    private static final String[] PARM_NAMES = { "start", "count", "sort", "query", "view", "fields", "filter",
            "userQuery", "storageSystemId", "serverHardwareTypeUri", "enclosureGroupUri", "childLimit", "category",
            "attribute" };

    private final Connection conn;
    private final String uri;
    private final Class<T> reqClass;
    private final Integer requiredParms;
    private final Integer optionalParms;
    private final Integer apiVersion;
    /**
     * Kept in insertion order, which becomes the order of the query string; setting a name again
     * replaces its value.
     */
    private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();

    protected HPOneViewRestRequest(Connection conn, String uri, Class<T> reqClass, Integer requiredParms,
            Integer optionalParms, Integer... apiVersion) {
        this.conn = conn;
        this.uri = uri;
        this.reqClass = reqClass;
        this.requiredParms = requiredParms;
        this.optionalParms = optionalParms;
        // An explicit non-null first version wins and any further ones are ignored. Otherwise the
        // connection's version is captured now, so a later open with another version does not
        // change this request.
        this.apiVersion = (apiVersion.length > 0 && apiVersion[0] != null) ? apiVersion[0] : conn.APIVersion();
    }

    /**
     * Sets a query parameter; a name that this call does not take is refused.
     */
    public T setParameter(String name, Object value) throws HPOneViewApiParmException {
        int flag = parmFlag(name);
        if (flag == 0) {
            throw new HPOneViewApiParmException(HPOneViewApiParmException.Reason.UNKNOWN_PARM, reqClass.getName(),
                    "GET", "Unknown parameter " + name);
        }
        // Example: view has flag 16, and with optionalParms PSCTQVFL (127) the AND is 16, so view
        // is accepted. storageSystemId (256) gives 0 and is refused.
        if ((flag & (requiredParms | optionalParms)) == 0) {
            throw new HPOneViewApiParmException(HPOneViewApiParmException.Reason.INVALID_PARM, reqClass.getName(),
                    "GET", "Parameter " + name + " is not taken by this call");
        }
        parameters.put(name, value);
        // Returns this object typed as the subclass, so calls can be chained.
        return reqClass.cast(this);
    }

    /**
     * GETs the URI with the parameters set and reads the reply into type.
     */
    public <R> R get(Class<R> type) throws Exception {
        // Required names are checked only when the request is sent, so they can be set in any
        // order.
        for (String name : PARM_NAMES) {
            if ((parmFlag(name) & requiredParms) != 0 && !parameters.containsKey(name)) {
                throw new HPOneViewApiParmException(HPOneViewApiParmException.Reason.MISSING_PARM, reqClass.getName(),
                        "GET", "Missing parameter " + name);
            }
        }
        return util.fromJsonString(type, conn.get(uri, parameters, apiVersion));
    }

    private static int parmFlag(String name) {
        for (int i = 0; i < PARM_NAMES.length; i++) {
            if (PARM_NAMES[i].equals(name)) {
                // Names match case-sensitively; any other name gives 0, which setParameter reports
                // as unknown.
                return 1 << i;
            }
        }
        return 0;
    }
}
