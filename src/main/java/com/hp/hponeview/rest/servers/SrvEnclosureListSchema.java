package com.hp.hponeview.rest.servers;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/**
 * SrvEnclosureListSchema clas used to do a rest HTTP Request
 * Get enclosure resources information.  This resource
    is enclosure data excluding member collection.  Include
    this resource to get non-collection enclosure data.
 */
public class SrvEnclosureListSchema {
   /**
    * Relative path with no placeholder, so this request takes no id and is built unchanged.
    */
   final static public String _URI =  "enclosures/schema/" ;
   public static final Integer _MINAPIVERSION = 101;

   /**
    * Required Parameters
    * Optional Parameters
    */
   static public final Integer requiredParms(){
      return ReqSrvEnclosureListSchema.requiredParms;
   }
   static public final Integer optionalParms(){
      return ReqSrvEnclosureListSchema.optionalParms;
   }
   
   /**
    * The Request
    */
   static public class ReqSrvEnclosureListSchema extends HPOneViewRestRequest<ReqSrvEnclosureListSchema>{
      /**
       * PNONE for both sets means this request accepts no query parameters.
       */
      static public final Integer requiredParms = PNONE;
      static public final Integer optionalParms = PNONE;

      /**
       * Private, so instance() is the only way in and the version check always runs first.
       */
      private ReqSrvEnclosureListSchema(Connection cc,Integer...apiVersion){
         super(cc,_URI,ReqSrvEnclosureListSchema.class,requiredParms,optionalParms,apiVersion);
      }

      public Object get() throws Exception{
         // The schema has no typed model here; callers get a plain Object mapped from the JSON.
         return super.get(Object.class);
      }
   }

   /**
    * @return returns the RetType
    */
   static public Class<Object> retType() {return Object.class;}
   
   static public Object fromJsonString(String s) {
      return util.fromJsonString(Object.class,s);
   }

   static public ReqSrvEnclosureListSchema instance(Connection cc,Integer...apiVersion) throws HPOneViewApiVersionException {
      // outa here if we're using an unsupported APIVERSION
      if(!VersionUtils.isApiVersionValid(cc.APIVersion(),_MINAPIVERSION,apiVersion))
         throw new HPOneViewApiVersionException(SrvEnclosureListSchema.class.getName(),_MINAPIVERSION,cc.HpOneViewAPIVersion());
      return new ReqSrvEnclosureListSchema(cc,apiVersion);
   }
}
