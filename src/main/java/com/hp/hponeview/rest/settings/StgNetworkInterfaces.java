/*
 * Builds a version-checked request for the appliance network-interfaces endpoint and returns its
 * response as an ApplianceServerConfiguration. Callers get a request only through instance(),
 * which checks the connection's API version against the minimum before calling the private
 * constructor. The request's get() then hands the response type to the inherited typed get.
 * retType() and fromJsonString() expose the same response type without a live request.
 */
package com.hp.hponeview.rest.settings;

import com.hp.hponeview.data.settings.ApplianceServerConfiguration;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class StgNetworkInterfaces {
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "appliance/network-interfaces/";
    
    /**
     * These static accessors expose the nested request's parameter masks without needing an
     * instance.
     */
    public static final Integer requiredParms() {return ReqStgNetworkInterfaces.requiredParms;}
    public static final Integer optionalParms() {return ReqStgNetworkInterfaces.optionalParms;}
    
    public static class ReqStgNetworkInterfaces extends HPOneViewRestRequest<ReqStgNetworkInterfaces> {
    	
    	public static final Integer requiredParms = PNONE;
    	/**
    	 * The optional mask joins the count and start flags with bitwise OR, and no parameter is
    	 * required.
    	 */
    	public static final Integer optionalParms = PCOUNT | PSTART;

        /**
         * The constructor is private, so the version check in instance() cannot be skipped from
         * outside this class.
         */
        private ReqStgNetworkInterfaces(Connection conn, Integer... apiVersion) {
            super(conn,_URI,ReqStgNetworkInterfaces.class,requiredParms,optionalParms,apiVersion);
        }
        
        public ApplianceServerConfiguration get() throws Exception {
            return super.get(ApplianceServerConfiguration.class);
        }
    }
    
    public static Class<ApplianceServerConfiguration> retType() {
        return ApplianceServerConfiguration.class;
    }
    
    public static ApplianceServerConfiguration fromJsonString(String json) {
        return util.fromJsonString(ApplianceServerConfiguration.class,json);
    }
    
    /**
     * Instance Constructor   returns when the connection's API version is valid for _MINAPIVERSION
     * @return ReqStgNetworkInterfaces ReqStgNetworkInterfaces
     * @throws HPOneViewApiVersionException
     */
    public static ReqStgNetworkInterfaces instance(Connection conn,Integer ...apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqStgNetworkInterfaces(conn,apiVersion);
        } else {
            // On failure, the exception carries this class's name, the minimum version and the
            // version the connection reports.
            throw new HPOneViewApiVersionException(StgNetworkInterfaces.class.getName(),
                _MINAPIVERSION,conn.HpOneViewAPIVersion());
        } 
    }
}
