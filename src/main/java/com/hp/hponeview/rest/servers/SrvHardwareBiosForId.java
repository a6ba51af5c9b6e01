/*
 * Builds a request that reads the BIOS/UEFI settings of one server hardware item, identified by
 * id. Callers go through instance, which checks the API version and then creates the request with
 * the id placed in the path. Calling get on that request decodes the response as a
 * BiosUefiSettingList, and fromJsonString decodes JSON text already in hand into the same type.
 */
package com.hp.hponeview.rest.servers;

import com.hp.hponeview.data.servers.BiosUefiSettingList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/**
 * SrvHardwareBiosForId class used to do a rest HTTP Request
 *  Get a Bios/UEFI resource for IL.
 */
public class SrvHardwareBiosForId {
   /**
    * String.format puts the id in place of %s, so id "abc" gives "server-hardware/abc/bios/".
    */
   final static public String _URI =  "server-hardware/%s/bios/" ;
   /**
    * instance refuses API versions below this minimum, as judged by
    * VersionUtils.isApiVersionValid.
    */
   public static final Integer _MINAPIVERSION = 120;

   /**
    * Required Parameters
    * Optional Parameters
    */
   static public final Integer requiredParms(){
      return ReqSrvHardwareBiosForId.requiredParms;
   }
   static public final Integer optionalParms(){
      return ReqSrvHardwareBiosForId.optionalParms;
   }
   
   /**
    * The Request
    */
   static public class ReqSrvHardwareBiosForId extends HPOneViewRestRequest<ReqSrvHardwareBiosForId>{
      static public final Integer requiredParms = PNONE;
      static public final Integer optionalParms = PNONE;

      /**
       * The constructor is private, so instance, with its version check, is the only way to create
       * a request.
       */
      private ReqSrvHardwareBiosForId(Connection cc,String id,Integer...apiVersion){
         super(cc,String.format(_URI,id),ReqSrvHardwareBiosForId.class,requiredParms,optionalParms,apiVersion);
      }

      public BiosUefiSettingList get() throws Exception{
         return super.get(BiosUefiSettingList.class);
      }
   }

   /**
    * @return returns the RetType
    */
   static public Class<BiosUefiSettingList> retType() {return BiosUefiSettingList.class;}
   
   static public BiosUefiSettingList fromJsonString(String s) {
      return util.fromJsonString(BiosUefiSettingList.class,s);
   }

   /**
    * The exception is thrown before any request exists, so an unsupported version never reaches
    * the server.
    */
   static public ReqSrvHardwareBiosForId instance(Connection cc,String id,Integer...apiVersion) throws HPOneViewApiVersionException {
      // outa here if we're using an unsupported APIVERSION
      if(!VersionUtils.isApiVersionValid(cc.APIVersion(),_MINAPIVERSION,apiVersion))
         throw new HPOneViewApiVersionException(SrvHardwareBiosForId.class.getName(),_MINAPIVERSION,cc.HpOneViewAPIVersion());
      return new ReqSrvHardwareBiosForId(cc,id,apiVersion);
   }
}
