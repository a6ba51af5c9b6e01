package com.hp.vcops.adapter.modules.uplinkset;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.ports.PortConfigVO;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Adapter for uplink sets. Each uplink set is a resource and the parent of its networks, and each
 * of those networks is linked to each of the set's uplink ports, once both are already in the data
 * source.
 */
public class UplinkSetAdapter extends  OneViewResourceAdapter implements IUplinkSetAdapter {


    public UplinkSetAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
    }

    // Get the Uplink Set ResourceData from the UplinkSetServiceDelegate
    // for each uplinkSetVO set up relationship between its networks to ports
    @Override
    public Map<String, ResourceData> getResourceData() {
        // Networks and uplink ports must already be in the data source maps before this runs.
        // Otherwise hasNetwork or hasPort fails and no relationship is added.
        try {
            UplinkSetServiceDelegate serviceDelegate = new UplinkSetServiceDelegate(logger, oneViewDataSource); 
            List<UplinkSetVO> uplinkSetList = serviceDelegate.getUplinkSetList();
            // If the delegate returned null after a failed fetch, this loop throws and the outer
            // catch logs it. The uplink set map is still returned.
            for (UplinkSetVO uplinkSetVO :uplinkSetList)
            {
            	ResourceData uplinkSetData = new ResourceData(getResourceKey("uplink-sets", uplinkSetVO.getName(), getIdentifierList(uplinkSetVO)));
            	collectResourceHealth(uplinkSetVO.getStatus(), uplinkSetData);
            	oneViewDataSource.setUplinkSetData(uplinkSetVO.getUri(), uplinkSetData);
            	//use the first non-empty one of networkUris, fcNetworkUris and fcoeNetworkUris
            	String[] all_networkUris = null;
				// Only one array is used, so a set with Ethernet networks never links its FC or
				// FCoE networks, even when they are present.
				if (uplinkSetVO.networkUris != null && uplinkSetVO.networkUris.length >= 1) {
					all_networkUris = uplinkSetVO.networkUris;
				} else if (uplinkSetVO.fcNetworkUris != null && uplinkSetVO.fcNetworkUris.length >= 1) {
					all_networkUris = uplinkSetVO.fcNetworkUris;
				} else if (uplinkSetVO.fcoeNetworkUris != null && uplinkSetVO.fcoeNetworkUris.length >= 1) {
					all_networkUris = uplinkSetVO.fcoeNetworkUris;
				}
            	
				if (all_networkUris != null) {
					for (String networkUri : all_networkUris) {
						if (hasNetwork(networkUri)) {
							try {
								updateRelationShips(getParentResourceKey(uplinkSetVO.getUri()), getChildResourceKey(networkUri));
							} catch (Exception e) {
								logger.error("Error ocurred while setting up relationship between Uplink Set and Network ", e);
							}
							if(uplinkSetVO.portConfigInfos!=null) {
								for (PortConfigVO portConfigVO : uplinkSetVO.portConfigInfos) {
									if (hasPort(portConfigVO.portUri)) {
										// A failure on one network and port pair is logged and
										// skipped, so the remaining pairs are still linked.
										try {
											ResourceKey parentKey = getParentResourceKey(networkUri);
											ResourceKey childKey = getChildResourceKey(portConfigVO.portUri);
											updateRelationShips(parentKey, childKey);
										} catch (Exception e) {
											logger.error(
													"Error ocurred while setting up relationship between Network and Port ",
													e);
										}
									}
								}
							}
						}
					}
				}
            }
        } catch (Exception e) {
            logger.error("Error ocurred while collecting UplinkSet Resource from UplinkSetAdapter()", e);
        }
        // Returned whether or not linking succeeded.
        return oneViewDataSource.getUplinkSetData();

    }
    
    //Checks and returns if port is present under map
    private boolean hasPort(String portUri) {
    	if(oneViewDataSource.getUplinkPortResourceData().containsKey(portUri)) return true;
    	return false;
	}

	@Override
    public Collection<ResIdentifier> getIdentifierList(Object obj) {
        Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
        // Any other type gives an empty list, never null.
        if (obj instanceof UplinkSetVO) {
            UplinkSetVO resource = (UplinkSetVO)obj;

            
            for(Identifiers id : Identifiers.values()) {
                ResIdentifier res = new ResIdentifier();
                res.setId(id.toString());
                identifierList.add(res);
            }
            // Only IDENTIFIER_1 gets a value, the resource URI, matched without regard to case.
            // The other identifiers keep an id with no value set.
            for(ResIdentifier resId : identifierList) {
               if(resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())) {
                   resId.setValue(resource.getUri());
               }          
            }
        }
        return identifierList;
    }


	// Get the parent resource Key from the map
	// return com.integrien.alive.common.adapter3.ResourceKey
	@Override
	public ResourceKey getParentResourceKey(String key) {

		ResourceKey rk = null;
		// The uplink set map is checked before the network map, so a key present in both resolves
		// to the uplink set. The result is null if the key is in neither map.
		if (oneViewDataSource.getUplinkSetData().containsKey(key)) {
			rk = oneViewDataSource.getUplinkSetData().get(key).getResourceKey();
		} else if (oneViewDataSource.getNetworkData().containsKey(key)) {
			rk = oneViewDataSource.getNetworkData().get(key).getResourceKey();
		}
		return rk;
	}

	// Get the child Resource Key from the map
	// return com.integrien.alive.common.adapter3.ResourceKey
	@Override
	public ResourceKey getChildResourceKey(String key) {

		ResourceKey rk = null;
		// The network map is checked before the uplink port map. The result is null if the key is
		// in neither map.
		if (oneViewDataSource.getNetworkData().containsKey(key)) {
			rk = oneViewDataSource.getNetworkData().get(key).getResourceKey();
		} else if (oneViewDataSource.getUplinkPortResourceData().containsKey(key)) {
			rk = oneViewDataSource.getUplinkPortResourceData().get(key).getResourceKey();
		}
		return rk;
	}

	// to check if network is present under the network map
	@Override
	public boolean hasNetwork(String uri) {
		if (oneViewDataSource.getNetworkData().containsKey(uri))
			return true;
		return false;
	}

	public boolean hasUplinkPort(String uri) {
		if (oneViewDataSource.getUplinkPortData().containsKey(uri))
			return true;
		return false;
	}

}
