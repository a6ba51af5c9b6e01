/*
 * Builds monitoring resources for OneView data centers and links each one to its racks. The
 * service delegate fetches the data center list. For each rack placement whose rack is already in
 * the shared data source, a data center resource is created with health and a parent-OneView
 * metric, stored, and linked to that rack. Results live in, and are returned from, the shared data
 * source. Rack data must therefore be collected before getResourceData runs, and a data center
 * with no known rack yields no resource.
 */
package com.hp.vcops.adapter.modules.datacenter;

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
 * Rack lookups and parent/child key lookups all read maps held by the inherited oneViewDataSource.
 */
public class DataCenterAdapter extends OneViewResourceAdapter implements IDataCenterAdapter {

	private static String HPE_GROUP = "HP-Badge";
	// Parent OneView metric name
	private static final String PARENT_ONEVIEW = "parentOneView";

	public DataCenterAdapter(Logger logger, OneViewDataSource _oneViewDataSource) {
		super(logger, _oneViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {

		try {
			// A new delegate is built on each call; any exception in fetching or iterating the
			// list is caught by the outer catch, and the method still returns the data source's
			// map.
			DataCenterServiceDelegate serviceDelegate = new DataCenterServiceDelegate(logger, oneViewDataSource);
			List<DataCenterVO> dataCenterList = serviceDelegate.getDataCenterList();
			for (DataCenterVO dataCenterVO : dataCenterList) {
				// contents holds the data center's rack placements. Each placement with a known
				// rack builds a data center resource and stores it under the data center URI, so a
				// data center with three known racks passes through this block three times.
				for (PhysicalLocationVO physicalLocationVO : dataCenterVO.contents) {
					if (hasRack(physicalLocationVO.resourceUri)) {
						ResourceData dataCenterData = new ResourceData(getResourceKey("datacenters", dataCenterVO.getName(),
								getIdentifierList(dataCenterVO)));
						collectResourceHealth(dataCenterVO.getStatus(), dataCenterData);
						// Storing here must come before the relationship step, because
						// getParentResourceKey reads the data center key back from this map and
						// returns null when it is absent.
						oneViewDataSource.setDataCenterData(dataCenterVO.getUri(), dataCenterData);
						oneViewDataSource.setRootTraversalSpecResources(dataCenterData.getResourceKey(), false);
						// A failure linking one rack is logged, and collection moves on to
						// metrics.
						try {
							updateRelationShips(getParentResourceKey(dataCenterVO.getUri()),
									getChildResourceKey(physicalLocationVO.resourceUri));
						} catch (Exception e) {
							logger.error(
									"Error ocurred while setting up relationship between DATACENTER and RACK ", e);
						}
						collectMetrics(oneViewDataSource.getOneViewUserData(), dataCenterData);
					} else {
							// Reached for each placement whose resourceUri is not among the
							// collected racks.
							logger.error("Error ocurred while collecting DataCenter Resource from DataCenterAdapter()");
						}
					}
				}

		}

		catch (Exception e) {
			logger.error("Error ocurred while collecting DataCenter Resource from DataCenterAdapter()", e);
		}
		// Returned even after a failure, so callers get whatever the data source holds.
		return oneViewDataSource.getDataCenterData();
	}

	/**
	 * Errors building or recording metrics are logged per data center, so one failure does not
	 * stop the loop.
	 */
	private void collectMetrics(UserData oneViewObject, ResourceData dataCenterResData) {
        try {
            Collection<MetricData> metricData = getMetricList(oneViewDataSource.getOneViewUserData());
            collectResourceMetrics(metricData, dataCenterResData);
        } catch (Exception ex) {
            logger.error("Error ocurred while collecting metrics for datacenter " + dataCenterResData.getResourceKey().toString(), ex);
        }
    }

	/**
	 * Produces a single metric, the parent OneView host from the user data, stamped with the
	 * current time.
	 */
	private Collection<MetricData> getMetricList(UserData oneViewObject) {

		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();

		// parent Oneview metric
		MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		MetricData metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);

		return metricDatalist;
	}

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {

		Collection<ResIdentifier> identifierList = new ArrayList<>();
		// Any other type yields an empty list. One identifier is created per Identifiers value,
		// but only IDENTIFIER_1 gets a value, the data center URI.
		if (obj instanceof DataCenterVO) {
			DataCenterVO resource = (DataCenterVO) obj;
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
		if (oneViewDataSource.getDataCenterData().containsKey(key)) {
			rk = oneViewDataSource.getDataCenterData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getRackData().containsKey(key)) {
			rk = oneViewDataSource.getRackData().get(key).getResourceKey();
		}
		return rk;
	}


	@Override
	public boolean hasRack(String uri) {
		if (oneViewDataSource.getRackData().containsKey(uri)) {
			return true;
		} else {
			return false;
		}
	}
}
