/*
 * Builds a version-checked GET request for the migrateable VC domain schema and returns the reply
 * as a plain Object. instance checks the connection's API version against the minimum of 101 and
 * only then calls the private constructor. get delegates to the HPOneViewRestRequest base, and
 * retType and fromJsonString expose the same Object result type to generic code.
 */
package com.hp.hponeview.rest.uncategorized;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public	class	UncMigrateableVcDomainsSchema {
	public static final Integer		_MINAPIVERSION			= 101;
	public static final String		_URI				= "migrateable-vc-domains/schema/";

	public	static final	Integer		requiredParms() { return ReqUncMigrateableVcDomainsSchema.requiredParms; }
	public	static final	Integer		optionalParms() { return ReqUncMigrateableVcDomainsSchema.optionalParms; }

	public static					class ReqUncMigrateableVcDomainsSchema extends HPOneViewRestRequest<ReqUncMigrateableVcDomainsSchema > {
		public	static final	Integer				requiredParms	= PNONE;
		/**
		 * Both masks are PNONE, so this request takes no required or optional parameters beyond
		 * the fixed URI.
		 */
		public	static final	Integer				optionalParms	= PNONE;
		private							ReqUncMigrateableVcDomainsSchema( Connection conn, Integer... apiVersion ) {
			super( conn, _URI, ReqUncMigrateableVcDomainsSchema.class,  requiredParms, optionalParms,apiVersion );
		}
		public Object get() throws Exception {
			// The schema is not mapped to a data class, so the reply is parsed into a generic
			// Object.
			return super.get( Object.class );
		}
	}
	public	static	 Class< Object >		retType() { return Object.class; }
	public	static	 Object					fromJsonString( String json ) {
		return util.fromJsonString( Object.class, json );
	}
	public	static	 ReqUncMigrateableVcDomainsSchema			instance( Connection conn, Integer... apiVersion ) throws HPOneViewApiVersionException {
		// When the version check fails, no request is created and the exception below is thrown
		// instead.
		if( VersionUtils.isApiVersionValid( conn.APIVersion(), _MINAPIVERSION, apiVersion ) ) {
			return new ReqUncMigrateableVcDomainsSchema(conn, apiVersion );
		}
		throw new HPOneViewApiVersionException( UncMigrateableVcDomainsSchema.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion() );
	}
}
