/*
 * Fetches the drives of one SAS logical JBOD from OneView through a connection built from the data
 * source's user data.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class SasLogicalJbodServiceDelegate extends OneViewServiceDelegate {
	private final Logger logger;

	public SasLogicalJbodServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
		this.logger = logger;
		setRestUri(OneViewRestUris.getSasLogicalJbodUri());
	}

	public List<DriveVO> getSasLogicalJbodDrives(String jbodUri) throws Exception {
		conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
		// The drives path is the JBOD URI plus "/drives", e.g. "/jbod/7" becomes "/jbod/7/drives".
		return resourceProvider.getSasLogicalJbodDrives(conn, jbodUri + "/drives");
	}
}
