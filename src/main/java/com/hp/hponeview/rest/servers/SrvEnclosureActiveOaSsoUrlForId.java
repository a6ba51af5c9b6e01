/*
 * Fetches the active OA SSO URL of one enclosure and parses it into SsoUrlData. instance checks
 * the API version first. The private constructor then puts the enclosure id into _URI and passes
 * that path, with both parameter masks set to PNONE, to HPOneViewRestRequest. get makes the call
 * and maps the body to SsoUrlData. fromJsonString and retType let a caller parse or type-check a
 * body obtained another way.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.data.servers.SsoUrlData;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class SrvEnclosureActiveOaSsoUrlForId {
	public static final String _URI = "enclosures/%s/activeOaSsoUrl/";
	public static final Integer _MINAPIVERSION = 101;
    public static final Integer requiredParms() { return ReqSrvEnclosureActiveOaSsoUrlForId.requiredParms; }
    public static final Integer optionalParms() { return ReqSrvEnclosureActiveOaSsoUrlForId.optionalParms; }
	public static Class<SsoUrlData> retType() { return SsoUrlData.class; }
	public static SsoUrlData fromJsonString(String json) {return util.fromJsonString(SsoUrlData.class, json); }

    public static class ReqSrvEnclosureActiveOaSsoUrlForId extends HPOneViewRestRequest<ReqSrvEnclosureActiveOaSsoUrlForId> {
    	public static final Integer requiredParms = PNONE;
        public static final Integer optionalParms = PNONE;
		private ReqSrvEnclosureActiveOaSsoUrlForId(Connection conn, String id, Integer... apiVersion) {
    		// The id fills the single %s placeholder, so id "abc" gives
    		// "enclosures/abc/activeOaSsoUrl/"; a null id becomes the text "null" in the path.
    		super(conn, String.format(_URI, id), ReqSrvEnclosureActiveOaSsoUrlForId.class, requiredParms, optionalParms, apiVersion);
    	}
    	public SsoUrlData get() throws Exception {
    		return super.get(SsoUrlData.class);
    	}
    }
	public static ReqSrvEnclosureActiveOaSsoUrlForId instance(Connection conn, String id, Integer... apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
		    return new ReqSrvEnclosureActiveOaSsoUrlForId(conn, id, apiVersion);
        }
        // throw exception if minimum API version does not support provided parameters
        throw new HPOneViewApiVersionException(SrvEnclosureActiveOaSsoUrlForId.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion());
}
}
