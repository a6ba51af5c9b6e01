/*
 * Opens a OneView REST connection and caches it in the shared OneViewDataSource. The first call
 * reads the appliance's API version, rejects versions below the minimum, and caps versions above
 * the maximum at the default. It then opens the connection with the chosen version and stores it
 * only if the open succeeds. The conn field mirrors whatever getHpOneViewConnection last returned,
 * and getHpeOneViewConnection hands that field back without contacting the appliance. restUri is a
 * plain holder.
 */
package com.hp.vcops.adapter.core;

import com.hp.hponeview.data.settings.ApiVersion;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewConstants;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.settings.StgVersion;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import org.apache.log4j.Logger;

public class OneViewServiceDelegate {
	
    public ResourceProviderImpl resourceProvider;
    public OneViewDataSource oneViewDataSource;
	protected final Logger logger;
	private String restUri;
	/**
	 * Assigned only at the end of a getHpOneViewConnection call that does not throw, so it stays
	 * null until then.
	 */
	public Connection conn = null;

    public OneViewServiceDelegate(final Logger logger, OneViewDataSource _oneViewDataSource) {
		this.logger = logger;
    	resourceProvider = new ResourceProviderImpl();
    	this.oneViewDataSource = _oneViewDataSource;
    }

    /**
     * The Connection is created once and kept in the data source once it has opened. Later calls
     * reuse it without repeating the version checks or open().
     */
    public Connection getHpOneViewConnection(final UserData userData) throws HPOneViewConnectionException, HPOneViewApiVersionException, HPOneViewRestException {
    	// Stays false when a cached connection is reused, because the open step is skipped.
    	boolean successful = false;
    	try {
    		if(oneViewDataSource.getConnection() == null) {
    			final Connection connection = new Connection(userData.getHost(),
    					userData.getUserName(), userData.getPassword(), userData.getDirectoryName(), userData.getSocketFactory(), userData.getVerifier());

    			// The connection is stored only after it has opened, so if a check below throws, a
    			// later call creates it again.
    			final ApiVersion version = StgVersion.instance(connection).get();

    			if (version == null || version.currentVersion == null) {
    				logger.debug("version or currentVersion returned for the HPE OneView-" + userData.getHost() + " is null");
    				throw new HPOneViewConnectionException("Failed to Connect to HPE OneView. Verify OneView address.");
    			}
				
				// For example, a version below MIN throws, a version above MAX is stored as
				// DEFAULT, and anything in between is stored as is. open() then uses the stored
				// value.
				if (version.currentVersion < HPOneViewConstants.MIN_ONE_VIEW_VERSION) {
					throw new HPOneViewRestException("This version of HPE OneView for VMware vRealize Operations requires HPE OneView 4.0 or greater and does not support earlier versions of HPE OneView. "
							+ "If you already have a version of HPE OneView running, it is recommended you first update HPE OneView to 4.0, then create an HPE OneView Adapter Instance.");
				} else if (version.currentVersion > HPOneViewConstants.MAX_ONE_VIEW_VERSION) {
					oneViewDataSource.setOneViewVersion(HPOneViewConstants.DEFAULT_ONE_VIEW_VERSION);
					logger.debug("HPE OneView Version is " + oneViewDataSource.getOneviewVersion().toString());
				} else {
					oneViewDataSource.setOneViewVersion(version.currentVersion);
					logger.debug("HPE OneView Version is " + oneViewDataSource.getOneviewVersion().toString());
				}
								
				successful = connection.open(oneViewDataSource.getOneviewVersion()); 
				if (successful) {
					oneViewDataSource.setConnection(connection);
				}
    		}
    		// A reused connection leaves successful false but is non-null; a new one that failed
    		// to open was not stored, so this throws.
    		if(!successful && oneViewDataSource.getConnection() == null) {
				throw new HPOneViewConnectionException("Failed to Connect to HPE OneView. Verify OneView address.");
    		}	
		} catch (HPOneViewApiVersionException e) {
			throw e;
		} catch (HPOneViewRestException he) {
			throw he;
		} catch ( HPOneViewConnectionException e) {
			throw e;
		} catch (final Exception e) {
			throw new HPOneViewConnectionException("Failed to Connect to HPE OneView.", e);
		}
    	conn = oneViewDataSource.getConnection();
    	return conn;
    }

    /**
     * Returns the conn field, which is null until getHpOneViewConnection has completed once. The
     * userData argument is not read.
     */
    public Connection getHpeOneViewConnection(final UserData userData){
    	return conn;
    }

	public String getRestUri() {
		return restUri;
	}

	public void setRestUri(String restUri) {
		this.restUri = restUri;
	}

}
