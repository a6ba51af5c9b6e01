/*
 * Builds a request for the logical-interconnects schema resource, gated on API version. Callers
 * get a request only through instance, which checks the connection's API version with VersionUtils
 * and either builds the nested request or throws HPOneViewApiVersionException. The request takes
 * no required or optional parameters, and get returns the response untyped as Object.
 */
package com.hp.hponeview.rest.network;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public class NetLogicalInterconnectListSchema {

  /**
   * Minimum version passed to the check in instance and reported in its exception.
   */
  public static final Integer _MINAPIVERSION = 101;

  public static final Integer requiredParms() {
    return ReqNetLogicalInterconnectListSchema.requiredParms;
  }

  public static final Integer optionalParms() {
    return ReqNetLogicalInterconnectListSchema.optionalParms;
  }

  public static Class<Object> retType() {
    return Object.class;
  }

  /**
   * Since retType is Object, the JSON is parsed into a plain untyped value.
   */
  public static Object fromJsonString(String str) {
    return util.fromJsonString(retType(), str);
  }

  public static final String _URI = "logical-interconnects/schema/";

  public static class ReqNetLogicalInterconnectListSchema extends HPOneViewRestRequest<ReqNetLogicalInterconnectListSchema> {
    public static final Integer requiredParms = PNONE;
    public static final Integer optionalParms = PNONE;

    /**
     * Private so that the only way to get a request is through the version check in instance.
     */
    private ReqNetLogicalInterconnectListSchema(Connection connection, Integer... ApiVersion) {
      super(connection, 
          _URI, 
          ReqNetLogicalInterconnectListSchema.class, 
          requiredParms, 
          optionalParms, 
          ApiVersion);
    }

    public Object get() throws Exception {
      return super.get(Object.class);
    }
  }

  public static ReqNetLogicalInterconnectListSchema instance(Connection connection, Integer... ApiVersion) throws HPOneViewApiVersionException {
    if (VersionUtils.isApiVersionValid(connection.APIVersion(), _MINAPIVERSION, ApiVersion)) {
        return new ReqNetLogicalInterconnectListSchema(connection, ApiVersion);
    }
    else {
        // The exception carries the class name, the minimum and the connection's reported version.
        throw new HPOneViewApiVersionException(NetLogicalInterconnectListSchema.class.getName(), _MINAPIVERSION, connection.HpOneViewAPIVersion());
    }    
  }
}
