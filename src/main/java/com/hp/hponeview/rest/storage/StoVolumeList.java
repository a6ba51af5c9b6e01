package com.hp.hponeview.rest.storage;

import com.hp.hponeview.data.storage.StorageVolumeList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

/**
* 
* StoVolumeList is a storage LIST class used to invoke
* the request factory and return a list of Storage volume objects.
* Including some optional query parameters.
* 
**/
public class StoVolumeList {

    public static final String _URI = "storage-volumes/";
    /**
     * Requests are only created when the API version check against this minimum passes; otherwise
     * instance() throws HPOneViewApiVersionException.
     */
    public static final Integer _MINAPIVERSION = 101;

    /**
     * These accessors expose the request's parameter masks without building a request, since its
     * constructor is private.
     */
    public static final Integer requiredParms()         { return ReqStoVolumeList.requiredParms; };
    public static final Integer optionalParms()         { return ReqStoVolumeList.optionalParms; };

    /**
     * Instances come only from instance(), so every request has passed the API version check.
     */
    public static class ReqStoVolumeList extends HPOneViewRestRequest<ReqStoVolumeList> {

		public static final Integer requiredParms = PNONE; 
		public static final Integer optionalParms = PSCTQVFL;

        // Constructor
        private ReqStoVolumeList (
                Connection _connection,Integer ... _APIversion)
                {
            // The parameter masks and the varargs API version are passed to the base request
            // unchanged.
            super(_connection,StoVolumeList._URI, ReqStoVolumeList.class, 
                    requiredParms, optionalParms, _APIversion);
        }
 
        public StorageVolumeList get() throws Exception {
            // The response is deserialized into StorageVolumeList; exceptions from the base call
            // propagate to the caller.
            return super.get(StorageVolumeList.class);
        }
  }
  public static Class<StorageVolumeList> retType(){ return StorageVolumeList.class; }

    public static StorageVolumeList fromJsonString(String jsonstring) {
        return util.fromJsonString(StorageVolumeList.class, jsonstring);
    }


    // FACTORY
    // static member function to create storage volume list request objects
	public static ReqStoVolumeList instance(
			Connection _connection,
			Integer   ... _APIversion)
	throws HPOneViewApiVersionException {
		
        // check the requested API version against the minimum supported
        if (VersionUtils.isApiVersionValid( _connection.APIVersion(), _MINAPIVERSION,_APIversion ))
            return new ReqStoVolumeList(_connection,_APIversion);
        else throw new HPOneViewApiVersionException(
                StoVolumeList.class.getName(),
                _MINAPIVERSION, 
                _connection.HpOneViewAPIVersion());
    }

}
