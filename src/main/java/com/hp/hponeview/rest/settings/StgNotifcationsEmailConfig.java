/*
 * Builds a version-checked request for the appliance email-notification configuration endpoint and
 * returns its response as an EmailNotification. Callers get a request only through instance(),
 * which checks the connection's API version against the minimum before calling the private
 * constructor. The request's get() then hands the response type to the inherited typed get.
 * retType() and fromJsonString() expose the same response type without a live request.
 */
package com.hp.hponeview.rest.settings;

import com.hp.hponeview.data.settings.EmailNotification;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class StgNotifcationsEmailConfig {
    public static final Integer _MINAPIVERSION = 101;
    public static final String _URI = "appliance/notifications/email-config/";
    
    /**
     * These static accessors expose the nested request's parameter masks without needing an
     * instance.
     */
    public static final Integer requiredParms() {return ReqStgNotifcationsEmailConfig.requiredParms;}
    public static final Integer optionalParms() {return ReqStgNotifcationsEmailConfig.optionalParms;}
    
    public static class ReqStgNotifcationsEmailConfig extends HPOneViewRestRequest<ReqStgNotifcationsEmailConfig> {
    	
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
        private ReqStgNotifcationsEmailConfig(Connection conn, Integer... apiVersion) {
            super(conn,_URI,ReqStgNotifcationsEmailConfig.class,requiredParms,optionalParms,apiVersion);
        }
        
        public EmailNotification get() throws Exception {
            return super.get(EmailNotification.class);
        }
    }
    
    public static Class<EmailNotification> retType() {
        return EmailNotification.class;
    }
    
    public static EmailNotification fromJsonString(String json) {
        return util.fromJsonString(EmailNotification.class,json);
    }
    
    /**
     * Instance Constructor   returns when the connection's API version is valid for _MINAPIVERSION
     * @return ReqStgNotifcationsEmailConfig ReqStgNotifcationsEmailConfig
     * @throws HPOneViewApiVersionException
     */
    public static ReqStgNotifcationsEmailConfig instance(Connection conn,Integer ...apiVersion) throws HPOneViewApiVersionException {
        if (VersionUtils.isApiVersionValid(conn.APIVersion(), _MINAPIVERSION, apiVersion)) {
            return new ReqStgNotifcationsEmailConfig(conn,apiVersion);
        } else {
            // On failure, the exception carries this class's name, the minimum version and the
            // version the connection reports.
            throw new HPOneViewApiVersionException(StgNotifcationsEmailConfig.class.getName(),
                _MINAPIVERSION,conn.HpOneViewAPIVersion());
        } 
    }
}
