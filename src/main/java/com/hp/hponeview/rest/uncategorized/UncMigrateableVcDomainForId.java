/*
 * Builds a GET request for one migrateable VC domain, addressed by id, and returns it as a
 * MigrateableVcDomain. Requests come only from instance, because the constructor is private.
 * instance checks the connection's API version against the minimum of 101 first. get hands the
 * result class to the HPOneViewRestRequest base. retType and fromJsonString let generic code learn
 * the result type or parse saved JSON without a request.
 */
package com.hp.hponeview.rest.uncategorized;

import com.hp.hponeview.data.uncategorized.MigrateableVcDomain;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestRequest;
import com.hp.hponeview.rest.VersionUtils;
import com.hp.hponeview.rest.util;

public	class	UncMigrateableVcDomainForId {
	public static final Integer		_MINAPIVERSION	= 101;
	public static final String		_URI			= "migrateable-vc-domains/%s/";

	public	static final	Integer		requiredParms() { return ReqUncMigrateableVcDomainForId.requiredParms; }
	public	static final	Integer		optionalParms() { return ReqUncMigrateableVcDomainForId.optionalParms; }

	public static					class ReqUncMigrateableVcDomainForId extends HPOneViewRestRequest< ReqUncMigrateableVcDomainForId > {
		public	static final	Integer				requiredParms	= PNONE;
		/**
		 * The flags are combined with bitwise OR, so fields and view may each be passed, and
		 * neither is required.
		 */
		public	static final	Integer				optionalParms	= PFIELDS|PVIEW;
		private							ReqUncMigrateableVcDomainForId( Connection conn, String id, Integer... apiVersion ) {
			// The id fills the %s of _URI, so id abc gives migrateable-vc-domains/abc/, and a null
			// id is formatted as the text null.
			super( conn, String.format( _URI, id), ReqUncMigrateableVcDomainForId.class, requiredParms, optionalParms, apiVersion );
		}
		public MigrateableVcDomain get() throws Exception {
			return super.get( MigrateableVcDomain.class );
		}
	}
	public	static	 Class< MigrateableVcDomain >		retType() { return MigrateableVcDomain.class; }
	public	static	 MigrateableVcDomain				fromJsonString( String json ) {
		return util.fromJsonString( MigrateableVcDomain.class, json );
	}

	public	static	ReqUncMigrateableVcDomainForId	instance( Connection conn, String id, Integer... apiVersion ) throws HPOneViewApiVersionException {
		// The request is built only if VersionUtils accepts the connection version against 101;
		// otherwise the exception below reports that minimum and the connection's version.
		if( VersionUtils.isApiVersionValid( conn.APIVersion(), _MINAPIVERSION, apiVersion ) ) {
			return new ReqUncMigrateableVcDomainForId( conn, id, apiVersion );
		}
		throw new HPOneViewApiVersionException( UncMigrateableVcDomainForId.class.getName(), _MINAPIVERSION, conn.HpOneViewAPIVersion() );
	}
}
