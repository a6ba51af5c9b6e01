/*
 * Builds one monitoring resource per location entry of every IO adapter in drive enclosures that
 * already have resource data in the shared OneViewDataSource. getResourceData fetches the
 * enclosures through DriveEnclosureServiceDelegate and skips those failing
 * isMonitoredDriveEnclosure. For each adapter entry it creates a ResourceData, records health,
 * stores it in the data source, links it under its enclosure and to linked downlink ports, then
 * attaches metrics from getMetricList. Drive enclosure and downlink port data must already be in
 * the data source for these links to form.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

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

public class IOAdapter extends OneViewResourceAdapter {
	private static String HPE_GROUP = "HP-Badge";
	private static String MODEL_METRIC = "model";
	private static String SERIAL_NUMBER_METRIC = "serialNumber";
	private static String PART_NUMBER_METRIC = "partNumber";
	private String LOCATION_METRIC = "location";
	private static String FIRMWARE_VERSION_METRIC = "firmwareVersion";
	private static String WWID_METRIC = "wwid";
	private static String STATE_METRIC = "state";
	private static String REDUNDANT_IO_MODULE_METRIC = "redundantIoModule";
	private static String LINKED_STATE = "Linked";
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_DRIVE_ENCLOSURE_NAME = "parentDriveEnclosure";

	public IOAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);

	}

	public Map<String, ResourceData> getResourceData() {
		try {
			DriveEnclosureServiceDelegate serviceDelegate = new DriveEnclosureServiceDelegate(logger, oneViewDataSource);
			List<DriveEnclosureVO> driveEnclosureList = serviceDelegate.getDriveEnclosureList();

			// Nested try blocks keep failures local: an enclosure, an adapter, one relationship,
			// one port or the metrics step can fail and be logged while the rest carry on.
			for (DriveEnclosureVO driveEnclosureVO : driveEnclosureList) {
				// is monitored Drive Enclosure ..?
				if (!isMonitoredDriveEnclosure(driveEnclosureVO)) {
					continue;
				}

				try {
					// get IO Adapter for each DriveEnclosure
					IOAdapterVO[] ioAdapterVOList = driveEnclosureVO.getIoAdapters();
					for (IOAdapterVO ioAdapterVO : ioAdapterVOList) {
						try {
							// one resource per location entry of the IO Adapter
							for (IOAdapterVO.IOAdapterLocation.LocationEntry adapterLocation : ioAdapterVO.getIoAdapterLocation().getLocationEntries()) {
								// Joins the enclosure name and the location value, e.g. enclosure
								// "DE1" with location value "2" gives "DE1-IO Adapter-Bay 2".
								String ioAdapterName = driveEnclosureVO.getName() + "-IO Adapter-Bay " + adapterLocation.getValue();
								// The resource is stored in the data source under the adapter URI,
								// so with several location entries a later entry replaces an
								// earlier one under that key.
								ResourceData ioAdapterData = new ResourceData(getResourceKey("drive-enclosure-ioadapter", ioAdapterName, getIdentifierList(ioAdapterVO)));
								collectResourceHealth(ioAdapterVO.getStatus(), ioAdapterData);
								// Add IO Adapter Resource Data to Data Source for future use
								oneViewDataSource.setIoAdapterData(ioAdapterVO.getUri(), ioAdapterData);
								// set IOAdapter as one of the resources that can be root of traversal spec
								oneViewDataSource.setRootTraversalSpecResources(ioAdapterData.getResourceKey(), false);
								// establish relationship between a Drive Enclosure & IO Adapter
								ResourceData driveEnclData = oneViewDataSource.getDriveEnclosureData().get(driveEnclosureVO.getUri());
								try {
									updateRelationShips(driveEnclData.getResourceKey(), ioAdapterData.getResourceKey());
								} catch (Exception ex) {
									logger.error("Error ocurred while setting up relationship between a Drive Enclosure & IO Adapter ", ex);
								}

								// establish relationship between an IO Adapter & the downlink ports its ports are linked to
								for (IOAdapterVO.Ports port : ioAdapterVO.getPorts()) {
									try {
										// Only ports whose state equals "Linked", ignoring case,
										// get a relationship; a null state, or a linked port with
										// no stored resource, throws here and skips only that
										// port.
										ResourceData downlinkPortData = oneViewDataSource.getDownlinkPortResourceData().get(port.getLinkedPortUri());

										if (port.getState().equalsIgnoreCase(LINKED_STATE)) {
											updateRelationShips(ioAdapterData.getResourceKey(), downlinkPortData.getResourceKey());
										}
									} catch (Exception ex) {
										logger.error("Error ocurred while setting up relationship between a IO Adapter & Downlink Port", ex);
									}
								}

								// process metrics
								try {
									// Metrics are built per location entry, but the location
									// metric always reads the adapter's first entry, so all
									// entries of one adapter report the same location.
									Collection<MetricData> metricData = getMetricList(ioAdapterVO, oneViewDataSource.getOneViewUserData(), driveEnclosureVO);
									collectResourceMetrics(metricData, ioAdapterData);
								} catch (Exception ex) {
									logger.error("Error while collecting metrics for IO Adapter :" + ioAdapterVO.getUri(), ex);
								}
							}

						} catch (Exception ex) {
							logger.error("Error while collecting location information from IO Adapter of a Drive Enclosure ", ex);
						}

					}

				} catch (Exception ex) {
					logger.error("Error while collecting IO Adapter of a Drive Enclosure ", ex);
				}

			}
		} catch (Exception ex) {
			// Reached when fetching the enclosure list fails; the data source's IO adapter map is
			// still returned below.
			logger.error("Error ocurred while collecting IO Adapter Resource ", ex);
		}

		return oneViewDataSource.getIoAdapterData();
	}

	/**
	 * True only when the enclosure's URI is already a key of the data source's drive enclosure
	 * map; a null enclosure or any other exception is logged and gives false.
	 */
	public boolean isMonitoredDriveEnclosure(DriveEnclosureVO deVO) {
		boolean result = false;
		try {
			String uri = deVO.getUri();
			if (oneViewDataSource.getDriveEnclosureData().containsKey(uri)) {
				result = true;
			}
		} catch (Exception ex) {
			logger.error("Error ocurred while mappng driveEnclosureUri to DriveEnclosureResourceData ", ex);
		}

		return result;
	}

	@Override
	public void collectResourceMetrics(Collection<MetricData> metricData, ResourceData resourceData) {
		// Empty collections and a null resource are skipped; a null collection would throw, which
		// the caller's try around this call logs.
		if (metricData.size() > 0 && resourceData != null) {
			resourceData.addData(metricData);
		}
	}

	/**
	 * Makes one ResIdentifier per IoAdapterIdentifiers constant in declaration order; only
	 * IDENTIFIER_1 gets a value, the adapter URI. Objects that are not IOAdapterVO get an empty
	 * list.
	 */
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof IOAdapterVO) {
			IOAdapterVO resource = (IOAdapterVO) obj;
			for (IDriveEnclosureAdapter.IoAdapterIdentifiers id : IDriveEnclosureAdapter.IoAdapterIdentifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			for (ResIdentifier resId : identifierList) {
				if (resId.getId().equalsIgnoreCase(IDriveEnclosureAdapter.IoAdapterIdentifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}

	/**
	 * This method returns a List of Metric Data for IO Adapter
	 */
	private Collection<MetricData> getMetricList(IOAdapterVO ioAdapterVO, UserData oneViewObject, DriveEnclosureVO driveEnclVO) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		// All metrics from one call carry this same timestamp.
		long currentTime = System.currentTimeMillis();
		MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, MODEL_METRIC });
		MetricData metricData = new MetricData(mKey, currentTime, ioAdapterVO.getModel());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, SERIAL_NUMBER_METRIC });
		metricData = new MetricData(mKey, currentTime, ioAdapterVO.getSerialNumber());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PART_NUMBER_METRIC });
		metricData = new MetricData(mKey, currentTime, ioAdapterVO.getPartNumber());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, FIRMWARE_VERSION_METRIC });
		metricData = new MetricData(mKey, currentTime, ioAdapterVO.getFirmwareVersion());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, WWID_METRIC });
		metricData = new MetricData(mKey, currentTime, ioAdapterVO.getWwid());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, STATE_METRIC });
		metricData = new MetricData(mKey, currentTime, ioAdapterVO.getState());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, REDUNDANT_IO_MODULE_METRIC });
		metricData = new MetricData(mKey, currentTime, ioAdapterVO.getRedundantIoModule());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, LOCATION_METRIC });
		// Index 0 is read without a length check; this method is only called from inside the
		// caller's loop over these entries, so the array has at least one element.
		String loc = ioAdapterVO.getIoAdapterLocation().getLocationEntries()[0].getValue();
		metricData = new MetricData(mKey, currentTime, loc);
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);

		// The parent enclosure name is added only when the key factory has a resource key for the
		// enclosure URI, so the list holds nine or ten metrics.
		ResourceKey driveEncResKey = resourceKeyFactory.getDriveEnclosureKey(driveEnclVO.getUri());
		if (driveEncResKey != null) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_DRIVE_ENCLOSURE_NAME });
			metricData = new MetricData(mKey, currentTime, driveEncResKey.getResourceName());
			metricDatalist.add(metricData);
		}

		return metricDatalist;
	}

}
