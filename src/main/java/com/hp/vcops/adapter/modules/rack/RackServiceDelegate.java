package com.hp.vcops.adapter.modules.rack;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

/****************************************************************************************************************************************
 *  MODULE 	 : RackServiceDelegate
 *  DESCRIPTION 
 *  This is the sub class extended from OneViewServiceDelegate. It is mainly for connecting to the HPOne view and getting Rack Resource List
 ****************************************************************************************************************************************/
public class RackServiceDelegate extends OneViewServiceDelegate {
	 
	public RackServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
		 super(logger,_onViewDataSource);
	    // The racks REST uri is fixed at construction, so getRackList always queries it through
	    // getRestUri().
	    setRestUri(OneViewRestUris.getRacksUri());
	 }
	/**
	 * @return This function getRackList()will Return List of Rack present, or null if fetching fails. 
	 */
	public List<RackVO> getRackList() {
		// Stays null when any exception is thrown. Failures are only passed to the logger,
		// so callers must handle a null result.
		List<RackVO> rackList=null;
		try
	    {
	      conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
	      rackList = resourceProvider.getRackList(conn,getRestUri());
	     
	    } catch (HPOneViewApiVersionException | HPOneViewRestException | HPOneViewConnectionException e)
	    {
	      logger.error(e.getMessage(), e);
	    }
	    catch(Exception e)
	    {
	    	logger.error(e.getMessage(), e);
	    }
	    return rackList;
	}
}
