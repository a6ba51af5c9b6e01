package com.hp.hponeview.rest;

/////////////////////////////////////////////////////////////////////////////////////
///
/// HPOneViewUriRequest -- Send a GET request to an arbitrary URI
///
/////////////////////////////////////////////////////////////////////////////////////
/**
 * NOTE: The HPOneViewUriRequest class is useful to get URIs, which you
 * can obtain from a response object.
 * The result is cast to the type given when the request is created.
 */
public class HPOneViewUriRequest {

    public static final Integer _MINAPIVERSION = 101;
    /**
     * Shared by every request: each constructor call overwrites it, so it holds the URI of the
     * most recent request of any caller.
     */
    public static String _URI = "";

    public static final Integer requiredParms() {return ReqHPOneViewUriRequest.requiredParms;}
    public static final Integer optionalParms() {return ReqHPOneViewUriRequest.optionalParms;}

    public static class ReqHPOneViewUriRequest   extends HPOneViewRestRequest<ReqHPOneViewUriRequest> {

        public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PALL;

        private Class<?> retType;

        /**
         * Private so that instances come only from instance(), which checks the API version first.
         */
        private ReqHPOneViewUriRequest( Connection conn,  String uri, Class<?> type,  Integer... apiVersion) {
            super(conn, uri, ReqHPOneViewUriRequest.class, requiredParms, optionalParms, apiVersion  );
            retType = type;
            _URI = uri;
        }

        /**
         * The result is cast to the type given at creation; a response of another type throws
         * ClassCastException, while null passes through.
         */
        public Object get() throws Exception {
            return retType.cast(super.get(retType));
        }

    }



    /*
     * Utility methods
     */
    public static Class<Object> retType() {return Object.class;}
    /**
     * Parses into a plain Object, not into the type a request was created with.
     */
    public static Object fromJsonString(String json) {
        return util.fromJsonString(Object.class, json);
    }

    /**
     * Get HPOneViewUriRequest method
     *
     * @param apiVersion
     * @return ReqHPOneViewUriRequest
     * @throws com.hp.hponeview.rest.HPOneViewApiVersionException
     *
     */
    public static ReqHPOneViewUriRequest instance(Connection conn, String uri, Class<?> type, Integer... apiVersion) throws HPOneViewApiVersionException {
        // The version is apiVersion[0] if given and non-null, else the connection's; it must be at
        // least 101.
        if ( VersionUtils.isApiVersionValid( conn.APIVersion(), _MINAPIVERSION, apiVersion ) )
            return new ReqHPOneViewUriRequest( conn, uri, type, apiVersion);
        throw new HPOneViewApiVersionException(HPOneViewUriRequest.class.getName(),conn.HpOneViewAPIVersion(), _MINAPIVERSION );
    }


}
