/*
 * Reads the logical interconnects from the service delegate and keeps only those that list at
 * least one URI that is a key of the data source's enclosure data. For each one kept, it builds
 * and stores a ResourceData under the interconnect URI and registers its key for root traversal.
 * When the OneView version has logical enclosures, it maps each enclosure URI back to its logical
 * enclosure through the logical enclosure map and links that logical enclosure as parent of the
 * interconnect. It then adds metrics naming the OneView host and, if found, the logical enclosure.
 * Enclosure data, logical-enclosure data and the logical enclosure map must all be filled before
 * this runs, or filtering drops items or no links form.
 */
package com.hp.vcops.adapter.modules.logicalInterconnect;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Logical Interconnect adapter that populates Logical Interconnect resource data 
 *
 */
public class LogicalInterconnectAdapter extends OneViewResourceAdapter implements ILogicalInterconnectAdapter {
	/**
	 * Parts of the metric key paths: group HP-Badge with name parentOneView or
	 * parentLogicalEnclosure.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_LOGICAL_ENCLOSURE = "parentLogicalEnclosure";

	public LogicalInterconnectAdapter(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		
		try {
			LogicalInterconnectServiceDelegate serviceDelegate = new LogicalInterconnectServiceDelegate(logger, oneViewDataSource);
			// A null result from the delegate makes the loop throw; the outer catch logs it and
			// the stored map is still returned.
			List<LogicalInterconnectVO> logicalInterconnectList = serviceDelegate.getLogicalInterconnectList();

			for (LogicalInterconnectVO logicalInterconnectVO : logicalInterconnectList) {
				// Reset for each interconnect, so a logical enclosure found for one interconnect
				// never carries over to the next.
				String logEncUri = null;
				// Filters on enclosure-data keys, unlike LogicalEnclosureAdapter, which filters on
				// the server-hardware enclosure map values.
				if(logicalInterconnectVO.enclosureUris != null && hasAnyEnclosure(logicalInterconnectVO.enclosureUris)) {
					ResourceData logicalInterconnectData = new ResourceData(getResourceKey("logical-interconnects", 
							logicalInterconnectVO.getName(), getIdentifierList(logicalInterconnectVO)));
					collectResourceHealth(logicalInterconnectVO.getStatus(), logicalInterconnectData);
					// Stored before the relationship step because getChildResourceKey reads the
					// key back from this map.
					oneViewDataSource.setLogicalInterconnectData(logicalInterconnectVO.getUri(), logicalInterconnectData);
					oneViewDataSource.setRootTraversalSpecResources(logicalInterconnectData.getResourceKey(), false);
					
					// On versions without logical enclosures, neither relationships nor any
					// metrics are set for the interconnect, not even the OneView one.
					if(ResourceValidator.doesOneViewHaveLogicalEnclosure(oneViewDataSource.getOneviewVersion())) {
						for(String encURI :  logicalInterconnectVO.enclosureUris) {
							// The metrics call below uses the last logical enclosure found among
							// the enclosure URIs.
							String encLogEncUri = getLogicalEnclosure(encURI);
							// Null when the enclosure belongs to no known logical enclosure. For
							// enclosureUris [E1, E2], with only E1 mapped to LE-A, one
							// relationship is made and logEncUri ends as LE-A.
							if(encLogEncUri != null) {
								logEncUri = encLogEncUri;
								try {
									// Each try is separate, so a failed link for one enclosure
									// does not stop the links for the rest.
									updateRelationShips(getParentResourceKey(logEncUri), getChildResourceKey(logicalInterconnectVO.getUri()));
								} catch(Exception e) {
									logger.error("Error ocurred while setting up relationship between Logical Enclosure & Logical Interconnect ", e);
								}
							}
						}						
						// Runs once per interconnect after the loop, even when logEncUri stayed
						// null.
						collectMetrics(logEncUri,oneViewDataSource.getOneViewUserData(), logicalInterconnectData);
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error ocurred while collecting  Logical Interconnect Resource from LogicalInterconnectAdapter()", e);
		}

		return oneViewDataSource.getLogicalInterconnectData();
	}
	
	private void collectMetrics(String logicalEncUri, UserData oneViewObject, ResourceData logicalInterconnectResData) {
		try {
			// The URI is resolved through getParentResourceKey, which checks enclosure data before
			// logical-enclosure data.
			Collection<MetricData> metricData = getMetricList(getParentResourceKey(logicalEncUri), oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, logicalInterconnectResData);
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting metrics for logical Interconnect "
					+logicalInterconnectResData.getResourceKey().toString(), ex);
		}		
	}
	
	/**
	 * Always adds HP-Badge / parentOneView = host; with a parent key it also adds HP-Badge /
	 * parentLogicalEnclosure = that key's resource name, giving two metrics with the same
	 * timestamp.
	 */
	private Collection<MetricData> getMetricList(ResourceKey logicalEncResKey, UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();
		MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ONEVIEW});
		MetricData metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);
		
		if(logicalEncResKey != null) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_LOGICAL_ENCLOSURE});
			metricData = new MetricData(mKey, currentTime, logicalEncResKey.getResourceName());
			metricDatalist.add(metricData);
		}

		return metricDatalist;
	}
	
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj){
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

		if (obj instanceof LogicalInterconnectVO) {
			LogicalInterconnectVO resource = (LogicalInterconnectVO) obj;
			// One ResIdentifier per enum constant; only IDENTIFIER_1 is given the interconnect
			// URI, and an argument of another type yields an empty list.
			for(ILogicalInterconnectAdapter.Identifiers id : ILogicalInterconnectAdapter.Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for(ResIdentifier resId : identifierList) {	
				if(resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString()))	{
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) {		
		ResourceKey rk = null;
		if (oneViewDataSource.getEnclosureData().containsKey(key)) {/* Its of Enclosure*/
			rk = oneViewDataSource.getEnclosureData().get(key).getResourceKey();

		} else if(oneViewDataSource.getLogicalEnclosureData().containsKey(key)) { /* Its of Logical Enclosure*/
			rk = oneViewDataSource.getLogicalEnclosureData().get(key).getResourceKey();
		}
		return rk; 
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if(oneViewDataSource.getLogicalInterconnectData().containsKey(key)){
			rk = oneViewDataSource.getLogicalInterconnectData().get(key).getResourceKey();
		}
		return rk; 
	}

	@Override
	public boolean hasEnclosure(String uri) {
		if(oneViewDataSource.getEnclosureData().containsKey(uri)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Stops at the first match; an empty array gives false.
	 */
	private boolean hasAnyEnclosure(String[] uris) {
		for(String uri: uris) {
			if(hasEnclosure(uri)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Reverse lookup: returns the first logical enclosure URI whose enclosure set contains encl,
	 * or null when the map is null or no set has it. HashMap key order is not fixed, so an
	 * enclosure listed under two logical enclosures may resolve to either one.
	 */
	private String getLogicalEnclosure(String encl) {
		HashMap<String, HashSet<String>> encMap = oneViewDataSource.getLogicalEnclosureMap();
		if( encMap != null) {
			for(String logEnc : encMap.keySet()) {
				if(encMap.get(logEnc).contains(encl)) {
					return logEnc;
				}
			}
		}
		return null;
	}
}
