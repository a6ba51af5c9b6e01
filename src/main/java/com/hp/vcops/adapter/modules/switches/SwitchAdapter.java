/*
 * Collects switches and their ports from OneView into monitoring resource records. getResourceData
 * fetches switches through SwitchServiceDelegate and stores one switch record per URI in the data
 * source. It then adds badge metrics and, for each uplink or downlink port, builds a PortData
 * record, stores it by port URI and links it to its switch. setRelationship finds both ends
 * through the data source maps, so the switch and port records must be stored before it runs. If
 * an exception escapes the loop, the remaining switches are skipped, but the switch map as it
 * stands is still returned.
 */
package com.hp.vcops.adapter.modules.switches;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.interconnect.IInterconnectAdapter;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.ports.PortData;
import com.hp.vcops.adapter.modules.ports.PortVO;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SwitchAdapter extends OneViewResourceAdapter implements
		ISwitchAdapter {

	/**
	 * Metric names, each paired with the "HP-Badge" group in getMetricList.
	 */
	private static String CHASSIS_ID = "chassisId";

	private static String MODEL_METRIC = "modelName";

	private static String STATE = "state";

	private static String SERIAL_NUMBER = "serialNumber";

	private static String FIRMWARE_VERSION_METRIC = "firmwareVersion";

	public SwitchAdapter(final Logger logger,
			final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {

		// A single try covers the fetch and the whole loop. If getSwitchList throws, or an error
		// escapes from one switch, collection stops and the method still returns the data source's
		// switch map.
		try {
			SwitchServiceDelegate serviceDelegate = new SwitchServiceDelegate(
					logger, oneViewDataSource);
			List<SwitchVO> switchList = serviceDelegate.getSwitchList();

			for (SwitchVO switchVO : switchList) {

				ResourceData switchData = new ResourceData(getResourceKey(
						"switches", switchVO.getName(),
						getIdentifierList(switchVO)));
				collectResourceHealth(switchVO.getStatus(), switchData);
				// Stored before the ports are handled, so that getParentResourceKey in
				// setRelationship can find this switch.
				oneViewDataSource.setSwitchData(switchVO.getUri(), switchData);
				// Metric failures are logged inside collectSwitchMetrics and do not stop the loop.
				collectSwitchMetrics(switchVO, switchData);

				// A switch with a null port list gets only its own record. Null ports, and ports
				// whose type is neither UPLINK nor DOWNLINK, are skipped.
				if (null != switchVO.getPorts()) {
					for (PortVO portVO : switchVO.getPorts()) {

						if (null != portVO && isUplinkPort(portVO.portType)) {
							// The port name joins the switch name and the vendor port name with a
							// space; for example, switch "Switch1" and port "X1" give "Switch1
							// X1".
							PortData uplinkPortData = new PortData(
									logger,
									getResourceKey(
											"uplink-ports",
											switchVO.getName()
													+ " "
													+ portVO.getVendorSpecificPortName(),
											getPortIdentifierList(portVO)));
							uplinkPortData.setLinked(getLinkedStatus(portVO.portStatus));
							uplinkPortData
									.setOperationalSpeed(portVO.operationalSpeed);
							uplinkPortData.setPortName(portVO
									.getVendorSpecificPortName());
							uplinkPortData.setType(portVO.portType);
							collectResourceHealth(portVO.getStatus(), uplinkPortData);
							// Stored by port URI before setRelationship, so getChildResourceKey
							// can find it.
							oneViewDataSource.setUplinkPortData(
									portVO.getUri(), uplinkPortData);
							collectUplinkPortMetrics(switchVO, uplinkPortData);
							setRelationship(switchVO, portVO);
						} else if (null != portVO
								&& isDownlinkPort(portVO.portType)) {
							PortData downlinkPortData = new PortData(
									logger,
									getResourceKey(
											"downlink-ports",
											switchVO.getName()
													+ " "
													+ portVO.getVendorSpecificPortName(),
											getPortIdentifierList(portVO)));
							downlinkPortData
									.setLinked(getLinkedStatus(portVO.portStatus));
							downlinkPortData
									.setOperationalSpeed(portVO.operationalSpeed);
							downlinkPortData.setPortName(portVO
									.getVendorSpecificPortName());
							downlinkPortData.setType(portVO.portType);
							collectResourceHealth(portVO.getStatus(), downlinkPortData);
							// Downlink metrics are added before the record is stored, the reverse
							// of the uplink order, but the store still comes before
							// setRelationship.
							collectDownlinkPortMetrics(switchVO,
									downlinkPortData);
							oneViewDataSource.setDownlinkPortData(
									portVO.getUri(), downlinkPortData);
							setRelationship(switchVO, portVO);
						}

					}
				}

			}
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting Switch Adapter", ex);
		}

		return oneViewDataSource.getSwitchData();
	}

	private void collectSwitchMetrics(SwitchVO switchVO, ResourceData switchData) {
		try {

			// Any failure is logged with the switch URI, and the record keeps whatever it already
			// had.
			Collection<MetricData> metricData = getMetricList(switchVO,
					oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, switchData);

		} catch (Exception ex) {
			logger.error("Error ocurred while collecting metrics for Switch "
					+ switchVO.getUri(), ex);
		}
	}

	private void collectUplinkPortMetrics(SwitchVO switchVO,
			PortData uplinkPortData) {
		try {

			// Uplink and downlink ports get the same two metrics: the parent switch name and the
			// OneView host.
			Collection<MetricData> metricData = getUplinkDownlinkMetricList(
					switchVO, oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, uplinkPortData);

		} catch (Exception ex) {
			logger.error(
					"Error ocurred while collecting metrics for UPLINK ports."
							+ uplinkPortData.getResourceKey().toString(), ex);
		}
	}

	private void setRelationship(SwitchVO switchVO, PortVO portVO) {
		try {
			// The parent key is looked up in the switch map and the child key in the uplink or
			// downlink port map, both by URI; either is null if no record is stored.
			updateRelationShips(getParentResourceKey(switchVO.getUri()),
					getChildResourceKey(portVO.getUri()));
		} catch (Exception e) {
			logger.error(
					"Error ocurred while setting up relationship between Switch & Ports ",
					e);
		}

	}

	private void collectDownlinkPortMetrics(SwitchVO switchVO,
			PortData downlinkPortData) {
		try {

			Collection<MetricData> metricData = getUplinkDownlinkMetricList(
					switchVO, oneViewDataSource.getOneViewUserData());
			collectResourceMetrics(metricData, downlinkPortData);

		} catch (Exception ex) {
			logger.error(
					"Error ocurred while collecting metrics for Downlink ports "
							+ downlinkPortData.getResourceKey().toString(), ex);
		}
	}

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof SwitchVO) {
			SwitchVO resource = (SwitchVO) obj;

			for (Identifiers id : Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			for (ResIdentifier resId : identifierList) {
				if (resId.getId().equalsIgnoreCase(
						Identifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}

	private Collection<MetricData> getMetricList(SwitchVO switchVO,
			UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		// All six metrics share this timestamp.
		long currentTime = System.currentTimeMillis();

		MetricKey mKey = new MetricKey(true, new String[] {"HP-Badge",
				"parentOneView"});

		// parentOneView holds the host name from the OneView user data.
		MetricData metricData = new MetricData(mKey, currentTime,
				oneViewObject.getHost());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] {"HP-Badge",
				MODEL_METRIC});
		metricData = new MetricData(mKey, currentTime, switchVO.getModelName());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] {"HP-Badge",
				SERIAL_NUMBER});
		metricData = new MetricData(mKey, currentTime,
				switchVO.getSerialNumber());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] {"HP-Badge", STATE});
		metricData = new MetricData(mKey, currentTime, switchVO.getState());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] {"HP-Badge",
				FIRMWARE_VERSION_METRIC});
		metricData = new MetricData(mKey, currentTime,
				switchVO.getFirmwareVersion());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] {"HP-Badge", CHASSIS_ID});
		metricData = new MetricData(mKey, currentTime, switchVO.getChassisId());
		metricDatalist.add(metricData);

		return metricDatalist;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getSwitchData().containsKey(key)) {
			rk = oneViewDataSource.getSwitchData().get(key).getResourceKey();
		}
		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		// If a URI is in both port maps, the downlink key wins because it is checked second.
		if (oneViewDataSource.getUplinkPortData().containsKey(key)) {
			rk = oneViewDataSource.getUplinkPortData().get(key)
					.getResourceKey();
		}
		if (oneViewDataSource.getDownlinkPortData().containsKey(key)) {
			rk = oneViewDataSource.getDownlinkPortData().get(key)
					.getResourceKey();
		}
		return rk;
	}

	private boolean isUplinkPort(String portType) {
		boolean rtn = false;
		// The match ignores case, so "uplink" and "UPLINK" are both uplink ports.
		if (portType.equalsIgnoreCase("UPLINK")) {
			rtn = true;
		}
		return rtn;
	}

	private boolean isDownlinkPort(String portType) {
		boolean rtn = false;
		if (portType.equalsIgnoreCase("DOWNLINK")) {
			rtn = true;
		}
		return rtn;
	}

	/**
	 * Only "Linked", in any case, gives true. "Unlinked" and every other value give false.
	 */
	private boolean getLinkedStatus(String portStatus) {
		boolean rtn = false;
		if (portStatus.equalsIgnoreCase("Linked")) {
			rtn = true;
		} else if (portStatus.equalsIgnoreCase("Unlinked")) {
			rtn = false;
		}
		return rtn;
	}

	public Collection<ResIdentifier> getPortIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof PortVO) {
			PortVO resource = (PortVO) obj;
			// Which identifier set is used depends on the port type, taken from
			// IInterconnectAdapter; any other port type gives an empty list.
			if (isUplinkPort(resource.portType)) {
				for (IInterconnectAdapter.uplinkIdentifiers id : IInterconnectAdapter.uplinkIdentifiers.values()) {
					ResIdentifier res = new ResIdentifier();
					res.setId(id.toString());
					identifierList.add(res);
				}
				for (ResIdentifier resId : identifierList) {
					if (resId.getId().equalsIgnoreCase(
							IInterconnectAdapter.uplinkIdentifiers.IDENTIFIER_1.toString())) {
						resId.setValue(resource.getUri());
					}
				}
			} else if (isDownlinkPort(resource.portType)) {
				for (IInterconnectAdapter.downlinkIdentifiers id : IInterconnectAdapter.downlinkIdentifiers.values()) {
					ResIdentifier res = new ResIdentifier();
					res.setId(id.toString());
					identifierList.add(res);
				}
				for (ResIdentifier resId : identifierList) {
					if (resId.getId().equalsIgnoreCase(
							IInterconnectAdapter.downlinkIdentifiers.IDENTIFIER_1.toString())) {
						resId.setValue(resource.getUri());
					}
				}
			}
		}
		return identifierList;
	}

	private Collection<MetricData> getUplinkDownlinkMetricList(
			SwitchVO switchVO, UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();

		MetricKey mKey = new MetricKey(true, new String[] {"HP-Badge",
				"parentSwitch"});
		// The switch key is rebuilt from the URI by resourceKeyFactory, and its resource name
		// becomes the parentSwitch value.
		ResourceKey switchResKey = resourceKeyFactory.getSwitchKey(switchVO
				.getUri());
		MetricData metricData = new MetricData(mKey, currentTime,
				switchResKey.getResourceName());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] {"HP-Badge",
				"parentOneView"});
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);
		return metricDatalist;
	}

}
