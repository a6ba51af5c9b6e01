/*
 * Turns each logical switch fetched from OneView into a resource, records its health and stores it
 * in the shared data source by URI. It then links the resource as parent of its member switches
 * and attaches the OneView host as a metric. Parent keys are read back from the logical switch
 * data just stored, and child keys from switch data the data source must already hold, so switches
 * need collecting first.
 */
package com.hp.vcops.adapter.modules.logicalswitches;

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

public class LogicalSwitchAdapter extends OneViewResourceAdapter
								  implements ILogicalSwitchAdapter {
	public LogicalSwitchAdapter(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		try {
			// The delegate wraps any fetch failure in an exception; the catch below logs it, and
			// the logical switches handled before the failure stay stored.
			LogicalSwitchServiceDelegate serviceDelegate =
					new LogicalSwitchServiceDelegate(logger, oneViewDataSource);
			List<LogicalSwitchVO> switchList = serviceDelegate.getLogicalSwitchList();

			for (LogicalSwitchVO logicalSwitchVO : switchList) {
				ResourceData logicalSwitchData = new ResourceData(getResourceKey(
						"logical-switches", logicalSwitchVO.getName(),
						getIdentifierList(logicalSwitchVO)));

				collectResourceHealth(logicalSwitchVO.getStatus(), logicalSwitchData);
				oneViewDataSource.setLogicalSwitchData(logicalSwitchVO.getUri(),
													   logicalSwitchData);
				oneViewDataSource.setRootTraversalSpecResources(logicalSwitchData.getResourceKey(), false);
				// Runs after storing so that getParentResourceKey can find this logical switch's
				// key; metrics follow and fail on their own.
				setRelationship(logicalSwitchVO);
				collectLogicalSwitchMetrics(logicalSwitchVO, logicalSwitchData);
			}
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting Logical Switch resource", ex);
		}

		// Returns the data source's map, not a per-call one, so it holds every logical switch
		// stored there, including any stored before this call.
		return oneViewDataSource.getLogicalSwitchData();
	} /* getResourceData */

	private void collectLogicalSwitchMetrics(final LogicalSwitchVO 	logicalSwitchVO,
											 final ResourceData 	logicalSwitchData) {
		try {
			Collection<MetricData> metricData =
					getMetricList(logicalSwitchVO, oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, logicalSwitchData);
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting metrics for logical Switch "
						 + logicalSwitchVO.getUri(), ex);
		}
	} /* collectLogicalSwitchMetrics */

	private void setRelationship(LogicalSwitchVO logicalSwitchVO) {
		try {
			// An exception on one switch URI ends the loop for this logical switch only, and later
			// logical switches still run. A switch URI missing from switch data yields a null
			// child key.
			for (String switchUri : logicalSwitchVO.getSwitchUris()) {
				updateRelationShips(getParentResourceKey(logicalSwitchVO.getUri()),
									getChildResourceKey(switchUri));
			}
		} catch (Exception ex) {
			logger.error("Error ocurred while setting up relationship between Logical " +
								"Switch & Switch ", ex);
		}
	} /* setRelationship */

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

		if (obj instanceof LogicalSwitchVO) {
			LogicalSwitchVO resource = (LogicalSwitchVO) obj;

			// One entry per Identifiers constant; only IDENTIFIER_1 gets a value, the logical
			// switch URI. A non-LogicalSwitchVO argument gives an empty list.
			for (ILogicalSwitchAdapter.Identifiers id
					: ILogicalSwitchAdapter.Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for (ResIdentifier resId : identifierList) {
				if (resId.getId()
						.equalsIgnoreCase(ILogicalSwitchAdapter.Identifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}

		return identifierList;
	}

	private Collection<MetricData> getMetricList(final LogicalSwitchVO 	logicalSwitchVO,
												 final UserData 		oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();
		// Only the parent OneView host is reported, under the same group and name the SAS logical
		// interconnect adapter uses.
		MetricKey mKey = new MetricKey(true, new String[] { "HP-Badge", "parentOneView" });
		MetricData metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);
		return metricDatalist;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		// Null when the URI is not stored in logical switch data.
		if (oneViewDataSource.getLogicalSwitchData().containsKey(key)) {
			rk = oneViewDataSource.getLogicalSwitchData().get(key).getResourceKey();
		}

		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		// Null when the URI is not stored in switch data.
		if (oneViewDataSource.getSwitchData().containsKey(key)) {
			rk = oneViewDataSource.getSwitchData().get(key).getResourceKey();
		}

		return rk;
	}
}
