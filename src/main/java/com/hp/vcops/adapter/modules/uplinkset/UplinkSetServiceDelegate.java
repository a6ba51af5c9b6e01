/*
 * Fetches the uplink sets from the OneView REST API. The constructor sets the REST URI to the
 * uplink-set endpoint. getUplinkSetList then opens a connection from the data source's user data
 * and passes it, with that URI, to the inherited resource provider.
 */
package com.hp.vcops.adapter.modules.uplinkset;

import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.util.List;

import org.apache.log4j.Logger;

public class UplinkSetServiceDelegate extends OneViewServiceDelegate {

    public UplinkSetServiceDelegate(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
        // Must run before getUplinkSetList, which reads this URI back through getRestUri.
        setRestUri(OneViewRestUris.getUplinkSetUri());
    }

    public List<UplinkSetVO> getUplinkSetList() {
        // Stays null on any failure, so callers must handle null. Errors go to the logger.
        List<UplinkSetVO> uplinkSetList = null; 
        try {
            // The connection goes into the inherited conn field rather than a local variable.
            conn = getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
            uplinkSetList = resourceProvider.getUplinkSetList(conn, getRestUri());
        } catch (HPOneViewApiVersionException e) {
            logger.error(e.getMessage(), e);
        } catch (HPOneViewRestException e) {
            logger.error(e.getMessage(), e);
        } catch (HPOneViewConnectionException e) {
            logger.error(e.getMessage(), e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return uplinkSetList;
    }

}
