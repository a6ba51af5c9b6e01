/*
 * Turns drive enclosures fetched through DriveEnclosureServiceDelegate into ResourceData entries
 * and metrics for the monitoring platform. getResourceData keeps only drive enclosures whose
 * parent enclosure URI is already in the shared OneViewDataSource enclosure data, so enclosure
 * collection must run first. For each kept entry it builds a resource key, records health, stores
 * the data in the data source by URI, links it under its parent enclosure, and then adds
 * remote-support and inventory metrics. Relationship and metric failures are logged per entry and
 * do not stop the loop. Remote-support values come either from live OneView calls or from values
 * the platform already holds, chosen by the data source's collect flag.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.util.AdapterUtility;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DriveEnclosureAdapter extends OneViewResourceAdapter implements IDriveEnclosureAdapter{
	
	/**
	 * First element of every metric key path built in getMetricList, so all those metrics share
	 * one group.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static String SERIAL_NUMBER_METRIC = "serialNumber";
	private static String MODEL_METRIC = "model";
	private static String PART_NUMBER_METRIC = "partNumber";
	private static String FIRMWARE_VERSION_METRIC = "firmwareVersion";
	private static String WWID_METRIC = "wwid";
	private static String LOCATION_METRIC = "location";
	private static String POWER_STATE_METRIC = "powerState";
	private static String TEMP_METRIC = "temperature";
	
	/**
	 * Property names for the managing OneView host and the parent enclosure's resource name.
	 */
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_ENCLOSURE_NAME = "parentEnclosure";
	
	/**
	 * Lazily filled map from drive enclosure URI to platform resource ID. If the utility returns
	 * null, it is rebuilt on the next call.
	 */
	private Map<String, String> resourceIdMap;

	public DriveEnclosureAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	/* Method getResourceData
	 * Return the Map of resource data  
	 */

	@Override
	public Map<String, ResourceData> getResourceData() {
		// An exception here, such as a failed list fetch or a failure in building the key or the
		// health data, ends the whole loop. Entries already stored in the data source are still
		// returned.
		try {
			/* Getting the resource DriveEnclosure objects, looping throug each object and collect the resource data. */
			DriveEnclosureServiceDelegate serviceDelegate = new DriveEnclosureServiceDelegate(logger,
					oneViewDataSource);
			// The delegate serves this list from the data source cache when the cache is
			// non-empty, and calls OneView only when it is empty.
			List<DriveEnclosureVO> driveEnclosureList = serviceDelegate.getDriveEnclosureList();
			for (DriveEnclosureVO driveEnclosureVO : driveEnclosureList) {
				/* Check if Enclosure is supported and monitored, if not we of no use. */
				boolean hasEnclosure = isMonitoredEnclosure(driveEnclosureVO);
				// A drive enclosure whose parent enclosure is not being collected gets no
				// ResourceData at all.
				if (hasEnclosure) {
					ResourceData driveEnclosureData = new ResourceData(
							this.getResourceKey("drive-enclosures", driveEnclosureVO.getName(), getIdentifierList(driveEnclosureVO)));
					collectResourceHealth(driveEnclosureVO.getStatus(), driveEnclosureData);
					/* Adding this ResourceData to DataSource class for later use. */
					oneViewDataSource.setDriveEnclosureData(driveEnclosureVO.getUri(), driveEnclosureData);
					/* Set the root TraversalSpec resource */
					oneViewDataSource.setRootTraversalSpecResources(driveEnclosureData.getResourceKey(), false);
					// This relies on the store made just above. getChildResourceKey reads the key
					// back from getDriveEnclosureData by URI, so storing later would give a null
					// child key.
					try {
						updateRelationShips(getParentResourceKey(driveEnclosureVO.getEnclosureUri()),
								getChildResourceKey(driveEnclosureVO.getUri()));
					} catch (Exception ex) {
						logger.error("Error ocurred while setting up relationship between Drive Enclosure & Enclosure ",
								ex);
					}
					// Handles its own exceptions, so a remote-support failure never blocks the
					// inventory metrics below.
					collectDriveEncRemoteSupportMetrics(driveEnclosureVO, driveEnclosureData);
					try {
						// A null temperature makes intValue throw inside getMetricList. That is
						// caught below, and this drive enclosure then gets no inventory metrics.
						Collection<MetricData> metricData = getMetricList(driveEnclosureVO, oneViewDataSource.getOneViewUserData());
						collectResourceMetrics(metricData, driveEnclosureData);
					} catch (Exception ex) {
						logger.error(
								"Error ocurred while collecting metrics for Drive Enclosure " + driveEnclosureVO.getUri(), ex);
					}
				}
			}
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting Drive Enclosure Resource from DriveEnclosureAdapter()", ex);
		}
		// Returns the data source's whole drive enclosure map, meaning every entry stored through
		// setDriveEnclosureData, not a map built in this call.
		return oneViewDataSource.getDriveEnclosureData();
	}

	/* method isMonitoredEnclosure
	 * returns true or false */
	
	@Override
	public boolean isMonitoredEnclosure(DriveEnclosureVO deVO) {
		// Stays false on any exception, so a null VO or a failing lookup counts as not monitored.
		boolean result = false;
		try {
			String uri = deVO.getEnclosureUri();
			/*
			 * checking whether enclosure url is present in enclosure data. If not Enclosure
			 * has no use for us.
			 */
			if (oneViewDataSource.getEnclosureData().containsKey(uri)) {
				result = true;
			}
		} catch (Exception ex) {
			logger.error("Error ocurred while fetching enclosureUri from DriveEnclosureVO ", ex);
		}
		return result;
		
	}

	/* method getIdentifierList
	 * returns list of resource identifier using DriveEnclosureVO Object. */
	
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		// Adds one identifier per Identifiers constant, each with no value at first. A
		// non-DriveEnclosureVO argument returns an empty list.
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof DriveEnclosureVO) {
			DriveEnclosureVO resource = (DriveEnclosureVO) obj;
			for (Identifiers id : Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			// Only IDENTIFIER_1 gets a value, the drive enclosure URI. Every other identifier
			// keeps no value.
			for (ResIdentifier resId : identifierList) {
				if (resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())) {
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}
	
	 /* Method getMetricList
     * returns list of metrics for the particular DriveEnclosure resource
     */
	private Collection<MetricData> getMetricList(DriveEnclosureVO driveEncVO, UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		// One timestamp is shared by every metric in this batch.
		long currentTime = System.currentTimeMillis();

		MetricKey mKey = new MetricKey(new String[] { HPE_GROUP, TEMP_METRIC });
		MetricData metricData = new MetricData(mKey, currentTime, driveEncVO.getTemperature().intValue());
		metricDatalist.add(metricData);

		mKey = new MetricKey(new String[] { HPE_GROUP, POWER_STATE_METRIC });
		metricData = new MetricData(mKey, currentTime, driveEncVO.getPowerState());
		metricDatalist.add(metricData);

		// Unlike temperature and power state, this key and all the keys after it pass true as the
		// first MetricKey argument.
		mKey = new MetricKey(true, new String[] { HPE_GROUP, MODEL_METRIC });
		metricData = new MetricData(mKey, currentTime, driveEncVO.getModel());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, SERIAL_NUMBER_METRIC });
		metricData = new MetricData(mKey, currentTime, driveEncVO.getSerialNumber());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PART_NUMBER_METRIC });
		metricData = new MetricData(mKey, currentTime, driveEncVO.getPartNumber());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, FIRMWARE_VERSION_METRIC });
		metricData = new MetricData(mKey, currentTime, driveEncVO.getFirmwareVersion());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, WWID_METRIC });
		metricData = new MetricData(mKey, currentTime, driveEncVO.getWwid());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, LOCATION_METRIC });
		// With enclosure name "Enc1" and bay 3 this gives "Enc1 bay 3". A null bay gives "Enc1 bay
		// null".
		metricData = new MetricData(mKey, currentTime, driveEncVO.getEnclosureName() + " bay " + driveEncVO.getBay());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);

		// The parent enclosure name is added only when the parent URI is in the enclosure data.
		// Otherwise that entry is left out.
		ResourceKey encResKey = getParentResourceKey(driveEncVO.getEnclosureUri());
		if (encResKey != null) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ENCLOSURE_NAME });
			metricData = new MetricData(mKey, currentTime, encResKey.getResourceName());
			metricDatalist.add(metricData);
		}
		return metricDatalist;
	}

	/* method getParentResourceKey
	 * returns ResourceKey for parent by getting the url. */
	
	@Override
	public ResourceKey getParentResourceKey(String key) {
		// Returns null when the URI has no entry in the enclosure data.
		ResourceKey rk = null;
		if (oneViewDataSource.getEnclosureData().containsKey(key)) {
			rk = oneViewDataSource.getEnclosureData().get(key).getResourceKey();
		}
		return rk;
	}

	/* method getChildResourceKey
	 * returns ResourceKey for child by getting the url. */
	
	@Override
	public ResourceKey getChildResourceKey(String key) {
		// Returns null until the drive enclosure's ResourceData has been stored under this URI.
		ResourceKey rk = null;
		if (oneViewDataSource.getDriveEnclosureData().containsKey(key)) {
			rk = oneViewDataSource.getDriveEnclosureData().get(key).getResourceKey();
		}
		return rk;
	}
	
	private Collection<MetricData> getPreviousEntitlementMetrics(DriveEnclosureVO driveEncVO){
		// Null when no platform resource ID is known for the URI. Whatever buildEntitlementMetrics
		// does with a null map is decided outside this class.
		Map<String, Integer> metricsMap = getLatestDriveEncRemoteSupportMetricsFromVrops(driveEncVO.getUri());
		return buildEntitlementMetrics(metricsMap);
	}
	
	/**
	 * Writes nothing when the VO has no remote-support block. Each exception is logged and
	 * swallowed.
	 */
	private void collectDriveEncRemoteSupportMetrics(DriveEnclosureVO driveEncVO, ResourceData resourceData){
		Collection<MetricData> mdList = null;

		DriveEnclosureVO.RemoteSupport remoteVO = driveEncVO.getRemoteSupport();
		if(remoteVO == null){
			return;
		}
		
		try {

			// Live branch: OneView is called only when the state counts as enabled and the fetched
			// settings report support enabled. A null settings object throws and is caught below.
			if (this.oneViewDataSource.isCollectRSMetrics()) {
	
				if(AdapterUtility.isRemoteSupportStateEnabled(remoteVO.getSupportState())){
			   		DriveEnclosureServiceDelegate serviceDelegate = new DriveEnclosureServiceDelegate(logger, oneViewDataSource);
			   		DriveEnclosureRemoteSupportVO remoteSettVO = serviceDelegate.getDriveEncRemoteSupportSettings(remoteVO.getRemoteSupportUri());
			   		if (remoteSettVO.isSupportEnabled()) {
			   			DriveEnclosureEntitlementsVO entitleVO = serviceDelegate
			   					.getDriveEncEntitlementSettings(remoteSettVO.getEntitlementUri());
			   			mdList = getEntitlementMetrics(entitleVO);
			   		} 
			   	}
				
				// Fallback when live collection produced nothing. It emits a single
				// support-enabled value of 0.
				if (mdList == null) {
					mdList = new ArrayList<MetricData>();
					String[] supportEnabledKey = {"HP-Badge", "remote-support", "support-enabled"};
					// The key joined with "|" is "HP-Badge|remote-support|support-enabled".
					String stateKey = String.join("|", supportEnabledKey);
					Map<String, Integer> metricsMap = new HashMap<String, Integer>();
					metricsMap.put(stateKey, 0);
					mdList = buildEntitlementMetrics(metricsMap);
				}
				
			} else {
				// Stored branch: reuses values the platform already holds, and calls OneView only
				// when those come back as an empty map, not a null one. When the state is not
				// enabled, mdList stays null and no fallback 0 is written, unlike the live branch.
				if (AdapterUtility.isRemoteSupportStateEnabled(remoteVO.getSupportState())) {
					mdList = getPreviousEntitlementMetrics(driveEncVO);
					if(mdList != null && mdList.isEmpty()){
						DriveEnclosureServiceDelegate serviceDelegate = new DriveEnclosureServiceDelegate(logger,
								oneViewDataSource);
						DriveEnclosureRemoteSupportVO remoteSettVO = serviceDelegate
								.getDriveEncRemoteSupportSettings(remoteVO.getRemoteSupportUri());
						if (remoteSettVO.isSupportEnabled()) {
							DriveEnclosureEntitlementsVO entitleVO = serviceDelegate
									.getDriveEncEntitlementSettings(remoteSettVO.getEntitlementUri());
							mdList = this.getEntitlementMetrics(entitleVO);
						} 
					}
				} 
				
			}
			
			// A null list means no remote-support metrics are written for this cycle.
			if(mdList != null) {
				collectResourceMetrics(mdList, resourceData);
			}
	
		} catch (Exception ex) {
			logger.error("Error while collecting Drive Enclosure Remote Support Metrics", ex);
		}
		
	}

	Map<String, String> getDriveEncResourceIDMap() {
		if(this.resourceIdMap == null){
			this.resourceIdMap = AdapterUtility.getResourceIdentifierToResourceIDMap("drive-enclosures", "driveEnclosure_ID", oneViewDataSource);
		}
		return this.resourceIdMap;
	}
	
	/**
	 * Null when the map is null or holds no entry for the URI.
	 */
	String getDriveEncResourceIDByUri(String uri){

		String resourceID = null;
		
		Map<String, String> idMap = getDriveEncResourceIDMap();
		
		if(idMap != null && idMap.containsKey(uri)){
			resourceID = idMap.get(uri);
		}
		
		return resourceID;

	}

	/**
	 * Null when no resource ID is found, and then the platform is not queried.
	 */
	Map<String, Integer> getLatestDriveEncRemoteSupportMetricsFromVrops(String uri){
		
		Map<String, Integer> rsMetrics = null;
		String resourceID = getDriveEncResourceIDByUri(uri);
		if(resourceID != null){
			rsMetrics = AdapterUtility.getRemoteSupportMetrics(resourceID, this.oneViewDataSource);
		}
		return rsMetrics; 
		
	}
	
}
