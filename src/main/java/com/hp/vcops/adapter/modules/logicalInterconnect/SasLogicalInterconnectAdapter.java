/*
 * Builds one resource per SAS logical interconnect fetched from OneView, and keeps only
 * interconnects that sit in at least one enclosure already held in the shared data source. For
 * each kept interconnect it records health and stores the resource in the data source under the
 * interconnect URI. It then links the resource as child of the logical enclosure holding that
 * enclosure, and attaches parent-name metrics. The enclosure, logical enclosure and parent lookups
 * all read maps the data source fills elsewhere, so enclosures and logical enclosures must be
 * collected before this runs.
 */
package com.hp.vcops.adapter.modules.logicalInterconnect;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SasLogicalInterconnectAdapter extends OneViewResourceAdapter implements ILogicalInterconnectAdapter {

	/**
	 * Group name and the two metric names below form the two-part metric keys built in
	 * getMetricList.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_LOGICAL_ENCLOSURE = "parentLogicalEnclosure";

	public SasLogicalInterconnectAdapter(Logger logger,
			OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		// Holds only interconnects kept in this call; an exception anywhere ends the loop and
		// returns whatever was added so far.
		Map<String, ResourceData> saslogicalInterconnectData = new HashMap<String, ResourceData>();
		try {
			SasLogicalInterconnectServiceDelegate serviceDelegate = new SasLogicalInterconnectServiceDelegate(
					logger, oneViewDataSource);
			// Null when the fetch fails; the for loop then throws, the outer catch logs it and an
			// empty map is returned.
			List<LogicalInterconnectVO> logicalInterconnectList = serviceDelegate
					.getSasLogicalInterconnectList();

			for (LogicalInterconnectVO logicalInterconnectVO : logicalInterconnectList) {
				ResourceData logicalInterconnectData;
				// Interconnects with no enclosure URIs are skipped and produce no resource.
				if (logicalInterconnectVO.enclosureUris != null) {
					for (String encURI : logicalInterconnectVO.enclosureUris) {
						String logEncUri = null;
						// Only the first enclosure URI found in the data source's enclosure data
						// is used, and the break below ends the scan, so each interconnect yields
						// at most one resource. E.g. URIs [A, B] with only B known gives one
						// resource, linked through B's logical enclosure.
						if (hasEnclosure(encURI)) {
							logicalInterconnectData = new ResourceData(
									getResourceKey("logical-interconnects", logicalInterconnectVO
											.getName(), getIdentifierList(logicalInterconnectVO)));

							collectResourceHealth(logicalInterconnectVO.getStatus(),
									logicalInterconnectData);
							// Must precede the relationship update, because getChildResourceKey
							// reads this entry back by URI.
							oneViewDataSource.setLogicalInterconnectData(logicalInterconnectVO.getUri(),
									logicalInterconnectData);
							saslogicalInterconnectData.put(logicalInterconnectVO.getUri(),
									logicalInterconnectData);
							// Setting Relationship Here
							logEncUri = getLogicalEnclosure(encURI);
							// Without a logical enclosure no link is made, but metrics are still
							// collected and carry only the parent OneView value.
							if (logEncUri != null) {
								try {
									updateRelationShips(getParentResourceKey(logEncUri),
											getChildResourceKey(logicalInterconnectVO.getUri()));
								} catch (Exception e) {
									logger.error(
											"Error ocurred while setting up relationship between Logical Enclosure & SAS Logical Interconnect ",
											e);
								}
							} else {
								logger.debug(
										"Couldn't establish relationship between Logical Enclosure & SAS Logical Interconnect");
							}
							// Setting Metrics Here
							collectMetrics(logEncUri, oneViewDataSource.getOneViewUserData(),
									logicalInterconnectData);
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(
					"Error ocurred while collecting  SAS Logical Interconnect Resource from SASLogicalInterconnectAdapter()",
					e);
		}
		return saslogicalInterconnectData;
	}

	private void collectMetrics(String logicalEncUri, UserData oneViewObject,
			ResourceData logicalInterconnectResData) {
		try {
			// Any exception is logged with the resource key, and the resource then gets no parent
			// metrics from this call.
			Collection<MetricData> metricData = getMetricList(
					getParentResourceKey(logicalEncUri), oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, logicalInterconnectResData);
		} catch (Exception ex) {
			logger.error(
					"Error ocurred while collecting metrics for logical Interconnect "
							+ logicalInterconnectResData.getResourceKey().toString(),
					ex);
		}
	}

	private Collection<MetricData> getMetricList(ResourceKey logicalEncResKey, UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		MetricData metricData;
		// Both metrics use the same timestamp.
		long currentTime = System.currentTimeMillis();
		MetricKey mKey;
		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);
		// The logical enclosure metric is added only when a parent key was found; its value is
		// that parent's resource name, not its URI.
		if (logicalEncResKey != null) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_LOGICAL_ENCLOSURE });
			metricData = new MetricData(mKey, currentTime, logicalEncResKey.getResourceName());
			metricDatalist.add(metricData);
		}
		return metricDatalist;
	}

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

		if (obj instanceof LogicalInterconnectVO) {
			LogicalInterconnectVO resource = (LogicalInterconnectVO) obj;

			// One entry per Identifiers constant is made with the constant's name as id; only
			// IDENTIFIER_1 gets a value, the interconnect URI, and the rest stay unset. Any other
			// object type gives an empty list.
			for (Identifiers id : Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for (ResIdentifier resId : identifierList) {
				if (resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		// Null when the URI is not a stored logical enclosure.
		if (oneViewDataSource.getLogicalEnclosureData().containsKey(key)) {
			rk = oneViewDataSource.getLogicalEnclosureData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getLogicalInterconnectData().containsKey(key)) {
			rk = oneViewDataSource.getLogicalInterconnectData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public boolean hasEnclosure(String uri) {
		// True only if the enclosure was already stored in the data source.
		if (oneViewDataSource.getEnclosureData().containsKey(uri))
			return true;
		return false;
	}

	private String getLogicalEnclosure(String encl) {
		String logEnc;
		HashMap<String, HashSet<String>> encMap = oneViewDataSource.getLogicalEnclosureMap();
		if (encMap != null) {
			// Returns the first logical enclosure, in the map's iteration order, whose enclosure
			// set contains the URI; null if the map is null or nothing matches.
			for (Iterator<String> iterator = encMap.keySet().iterator(); iterator.hasNext();) {
				logEnc = iterator.next();
				if (encMap.get(logEnc).contains(encl)) {
					return logEnc;
				}
			}
		}
		return null;
	}
}
