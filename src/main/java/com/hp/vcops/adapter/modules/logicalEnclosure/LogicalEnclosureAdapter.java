/*
 * Reads the logical enclosures from the service delegate and keeps only those that list at least
 * one enclosure URI found among the values of the data source's server-hardware-to-enclosure map.
 * For each one kept, it builds a ResourceData with a key, identifiers, health and a parent-OneView
 * metric. It stores that ResourceData in the shared OneViewDataSource under the logical enclosure
 * URI and records each enclosure URI against it in the logical enclosure map. The server-hardware
 * enclosure map must be filled before getResourceData runs, or every logical enclosure is skipped.
 * LogicalInterconnectAdapter later reads both the stored data and the logical enclosure map.
 */
package com.hp.vcops.adapter.modules.logicalEnclosure;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Logical Enclosure adapter that populates Logical Enclosure resource data 
 *
 */
public class LogicalEnclosureAdapter extends OneViewResourceAdapter implements ILogicalEnclosureAdapter {
	/**
	 * Group and metric name form the two-level key path HP-Badge / parentOneView.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static final String PARENT_ONEVIEW = "parentOneView";

	public LogicalEnclosureAdapter(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		try {
			LogicalEnclosureServiceDelegate serviceDelegate = new LogicalEnclosureServiceDelegate(logger, oneViewDataSource);
			// The delegate returns null on failure; looping over null throws, the catch below logs
			// it, and the stored map is still returned.
			List<LogicalEnclosureVO> LogicalEnclosureList = serviceDelegate.getLogicalEnclosureList();

			for (LogicalEnclosureVO logicalEncVO : LogicalEnclosureList) {
				// Both checks are needed: a null array would throw inside hasAnyEnclosure.
				if(logicalEncVO.enclosureUris != null && hasAnyEnclosure(logicalEncVO.enclosureUris)) {
					ResourceData logicalEncData = new ResourceData(getResourceKey("logical-enclosures", logicalEncVO.getName(),
							getIdentifierList(logicalEncVO)));
					collectResourceHealth(logicalEncVO.getStatus(), logicalEncData);
					
					// Stored under the URI so that getParentResourceKey and
					// LogicalInterconnectAdapter can look the key up later.
					oneViewDataSource.setLogicalEnclosureData(logicalEncVO.getUri(), logicalEncData);
					
					// Records each enclosure URI against this logical enclosure;
					// LogicalInterconnectAdapter searches this map to find the logical enclosure
					// of an enclosure.
					for(String encUri : logicalEncVO.enclosureUris) {
						oneViewDataSource.setLogicalEnclosureMap(logicalEncVO.getUri(), encUri);
					}
					collectMetrics(oneViewDataSource.getOneViewUserData(),logicalEncData);
				}
			}
		} catch (Exception e) {
			// One catch covers the whole loop, so an exception for one logical enclosure skips
			// every one after it.
			logger.error("Error ocurred while collecting LogicalEnclosure Resource from LogicalEnclosureAdapter()", e);
		}

		return oneViewDataSource.getLogicalEnclosureData();
	}
	
	/**
	 * Failures here are only logged, so one logical enclosure without metrics does not stop the
	 * others.
	 */
	private void collectMetrics(UserData oneViewObject, ResourceData logicalEncResData) {
		try {
			Collection<MetricData> metricData = getMetricList(oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, logicalEncResData);
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting metrics for logical Enclosure  "
					+  ex);
		}		
	}    

	/**
	 * Returns a single metric: HP-Badge / parentOneView set to the OneView host string, stamped
	 * with the current time.
	 */
	private Collection<MetricData> getMetricList(UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();
		MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ONEVIEW});
		MetricData metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);

		return metricDatalist;
	}

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj){
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

		if (obj instanceof LogicalEnclosureVO) {
			LogicalEnclosureVO resource = (LogicalEnclosureVO) obj;
			// Creates one ResIdentifier per enum constant; only IDENTIFIER_1 gets a value, the
			// logical enclosure URI. For an argument of any other type, the list comes back empty.
			for(ILogicalEnclosureAdapter.Identifiers id : ILogicalEnclosureAdapter.Identifiers.values()) {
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
		if(oneViewDataSource.getLogicalEnclosureData().containsKey(key)) {
			rk = oneViewDataSource.getLogicalEnclosureData().get(key).getResourceKey();
		}
		return rk; 
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if(oneViewDataSource.getEnclosureData().containsKey(key)){
		rk = oneViewDataSource.getEnclosureData().get(key).getResourceKey();
		}
		return rk; 
	}
	
	@Override
	public boolean hasAnyEnclosure(String[] uris) {
		for(String uri: uris) {
			if(oneViewDataSource.getServerHardwareEnclosureMap().values().contains(uri)) {
				return true;
			}
		}
		return false;
	}
}
