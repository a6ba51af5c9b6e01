/*
 * Builds monitoring resources for SAS interconnects and their downlink ports. getResourceData
 * fetches SAS interconnects through SasInterconnectServiceDelegate, keeps only those whose SAS
 * logical interconnect is already registered in the shared OneViewDataSource, stores each as
 * ResourceData there, and attaches health, descriptive metrics and remote-support metrics. It then
 * links each interconnect to its logical interconnect, its enclosure and its downlink ports. The
 * parent and child key lookups read the data source's maps, so logical interconnects must be
 * stored before this runs, and each interconnect or port is stored before its relationship is
 * built.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.ports.PortData;
import com.hp.vcops.adapter.modules.ports.SasPortVO;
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

public class SasInterconnectAdapter extends OneViewResourceAdapter implements IInterconnectAdapter {

	/**
	 * Compared case-insensitively with a port's portType to choose which ports become
	 * downlink-port resources.
	 */
	private final static String DOWNLINK = "DOWNLINK";
	private final static String LINKED = "Linked";
	private final static String UNLINKED = "Unlinked";
	/**
	 * First segment of every metric key built in this class, paired with one of the names below.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static final String MODEL = "model";
	private static final String PARENT_ENC_NAME = "parentEnclosure";
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_INTERCONNECT = "parentInterconnect";

	/**
	 * Lazily filled cache from interconnect identifier to resource ID; it stays null until the
	 * first lookup and lives as long as this adapter instance.
	 */
	private Map<String, String> resourceIdMap = null;

	/**
	 * constructor
	 *
	 * @param logger
	 * @param _onViewDataSource
	 */
	public SasInterconnectAdapter(final Logger logger, final OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	/**
	 * Returns a map from interconnect URI to its ResourceData. Any exception escaping the inner
	 * try blocks is logged by the outer catch, and the map is returned as filled so far; for
	 * example, a null list from the delegate makes the loop throw at once, giving an empty map.
	 */
	@Override
	public Map<String, ResourceData> getResourceData() {
		Map<String, ResourceData> localInterconnectData = new HashMap<String, ResourceData>();
		try {
			SasInterconnectServiceDelegate serviceDelegate = new SasInterconnectServiceDelegate(logger,
					oneViewDataSource);
			List<SasInterconnectVO> interconnectList = serviceDelegate.getSasInterconnects();
			for (SasInterconnectVO interconnectVO : interconnectList) {
				// Skips null entries and interconnects whose SAS logical interconnect URI is
				// absent or not yet registered in the data source's logical-interconnect map.
				if (interconnectVO != null && interconnectVO.sasLogicalInterconnectUri != null && hasLogicalInterconnect(interconnectVO.sasLogicalInterconnectUri)) {
					ResourceData interConnectData = new ResourceData(
							getResourceKey("interconnects", interconnectVO.getName(), getIdentifierList(interconnectVO)));
					collectResourceHealth(interconnectVO.getStatus(), interConnectData);
					// Stored before any relationship is built, because getChildResourceKey for
					// this interconnect and getParentResourceKey for its ports both find it in
					// this map.
					oneViewDataSource.setInterconnectData(interconnectVO.getUri(), interConnectData);
					try {
						// A metric failure for one interconnect is logged and the loop carries on
						// with relationships and ports for the same interconnect.
						Collection<MetricData> metricData =getMetricList(interconnectVO,oneViewDataSource.getOneViewUserData());
						collectResourceMetrics(metricData, interConnectData);
					} catch (Exception ex) {
						logger.error("Error ocurred while collecting metrics for SAS Interconnect "+ interConnectData.getResourceKey().toString(), ex);
					}

					localInterconnectData.put(interconnectVO.getUri(), interConnectData);
					try {
						// The parent key comes from the logical-interconnect map and the child key
						// from the interconnect map filled just above; either may be null if the
						// URI is not found.
						updateRelationShips(getParentResourceKey(interconnectVO.sasLogicalInterconnectUri), getChildResourceKey(interconnectVO.getUri())); // updating parent child relation between SAS logical interconnect and SAS interconnect objects
					} catch (Exception e) {
						logger.error("Error ocurred while setting up relationship between SAS LOGICAL INTERCONNECT & SAS INTERCONNECT ", e);
					}

					try {
						// Both keys come from resourceKeyFactory, so this link does not depend on
						// the data source's maps.
						updateRelationShips(resourceKeyFactory.getEnclosureKey(interconnectVO.enclosureUri), resourceKeyFactory.getInterconnectKey(interconnectVO.getUri())); // updating parent child relation between Enclosure and SAS interconnect objects
					} catch (Exception e) {
						logger.error("Error ocurred while setting up relationship between ENCLOSURE and SAS INTERCONNECT ", e);
					}

					// Failures inside the remote-support step are logged there and do not stop
					// port collection.
					collectSasInterconnectRemoteSupportMetrics(interconnectVO, interConnectData);

					/* collecting downlink port metrics */
					if (null != interconnectVO.sasPorts) {
						// Only ports whose type matches DOWNLINK become resources; each is named
						// from the interconnect name, a space and the port name, so interconnect
						// "IC1" and port "5" give "IC1 5", and its linked flag is true only for
						// the state "Linked".
						for (SasPortVO portVO : interconnectVO.sasPorts) {
							if (portVO != null && isDownlinkPort(portVO.portType)) {
								PortData downlinkPortData = new PortData(logger,
										getResourceKey("downlink-ports",
												interconnectVO.getName() + " " + portVO.portName, getPortIdentifierList(portVO)));
								/* setting port status */
								downlinkPortData.setLinked(getLinkedStatus(portVO.state));
								downlinkPortData.setPortName(portVO.portName);
								downlinkPortData.setType(portVO.type);
								/* setting downlink port health */
								collectResourceHealth(portVO.getStatus(), downlinkPortData);

								try {
									// Every downlink port of one interconnect gets the same two
									// metrics: the parent interconnect's resource name and the
									// OneView host.
									Collection<MetricData> metricData =getDownlinkMetricList(interconnectVO,oneViewDataSource.getOneViewUserData());
									collectResourceMetrics(metricData, downlinkPortData);
								} catch (Exception ex) {
									logger.error("Error ocurred while collecting metrics for DOwnlink ports "+ downlinkPortData.getResourceKey().toString(), ex);
								}

								// Stored before the relationship call so getChildResourceKey can
								// find the port by its URI.
								oneViewDataSource.setDownlinkPortData(portVO.getUri(), downlinkPortData);
								try {
									// The interconnect URI is found in the interconnect map filled
									// earlier in this loop, which makes the interconnect the
									// port's parent.
									updateRelationShips(getParentResourceKey(interconnectVO.getUri()), getChildResourceKey(portVO.getUri()));// updating parent child relation between SAS Interconnect and Downlink Port objects
								} catch (Exception e) {
									logger.error("Error ocurred while setting up relationship between SAS Interconnect & Downlink Port ", e);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error ocurred while collecting  SAS interconnect Resource from SAS InterconnectAdapter()", e);
		}
		return localInterconnectData;
	}

	/**
	 * Builds three string metrics that share one timestamp: model, parent enclosure name and
	 * OneView host. Any exception here reaches the caller's try, which logs it and adds none of
	 * these metrics.
	 */
	private Collection<MetricData> getMetricList(SasInterconnectVO interconnectVO,UserData oneViewObject){
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();

		MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, MODEL });
		MetricData metricData = new MetricData(mKey, currentTime, interconnectVO.getModel());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ENC_NAME });
		// The enclosure name is taken from the resource key that resourceKeyFactory builds for the
		// enclosure URI.
		ResourceKey encResKey = resourceKeyFactory.getEnclosureKey(interconnectVO.enclosureUri);
		metricData = new MetricData(mKey,currentTime, encResKey.getResourceName());
		metricDatalist.add(metricData);

 		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);

		return metricDatalist;
	}

	/**
	 * Builds two string metrics with one timestamp: the parent interconnect's resource name and
	 * the OneView host.
	 */
	private Collection<MetricData> getDownlinkMetricList(SasInterconnectVO interconnectVO,UserData oneViewObject){
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();

 		MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_INTERCONNECT });
 		ResourceKey interconnectResKey = resourceKeyFactory.getInterconnectKey(interconnectVO.getUri());
		MetricData metricData = new MetricData(mKey,currentTime, interconnectResKey.getResourceName());
		metricDatalist.add(metricData);

 		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);

		return metricDatalist;
	}

	/**
	 * Creates one ResIdentifier per Identifiers constant, but only IDENTIFIER_1 receives a value,
	 * the interconnect URI; the others keep only their id. Any object that is not a
	 * SasInterconnectVO gets an empty collection.
	 */
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj)  {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof SasInterconnectVO) {
			SasInterconnectVO resource = (SasInterconnectVO) obj;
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

	/**
	 * Same scheme as getIdentifierList, using downlinkIdentifiers and the port URI; the result is
	 * empty for non-downlink ports or for objects that are not SasPortVO.
	 */
	public Collection<ResIdentifier> getPortIdentifierList(Object obj)  {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof SasPortVO) {
			SasPortVO resource = (SasPortVO) obj;
			if (isDownlinkPort(resource.portType)) {
				for (downlinkIdentifiers id : downlinkIdentifiers.values()) {
					ResIdentifier res = new ResIdentifier();
					res.setId(id.toString());
					identifierList.add(res);
				}
				for (ResIdentifier resId : identifierList) {
					if (resId.getId().equalsIgnoreCase(downlinkIdentifiers.IDENTIFIER_1.toString())) {
						resId.setValue(resource.getUri());
					}
				}
			}
		}
		return identifierList;
	}

	/**
	 * Checks the logical-interconnect map, then the interconnect map; when a key is in both, the
	 * interconnect entry wins because the second check overwrites rk. Returns null if neither
	 * contains the key.
	 */
	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getLogicalInterconnectData().containsKey(key)) {
			rk = oneViewDataSource.getLogicalInterconnectData().get(key).getResourceKey();
		}
		if (oneViewDataSource.getInterconnectData().containsKey(key)) {
			rk = oneViewDataSource.getInterconnectData().get(key).getResourceKey();
		}

		return rk;
	}

	/**
	 * Checks the interconnect map, then the downlink-port map; the port entry wins when a key is
	 * in both, and null means neither contains it.
	 */
	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getInterconnectData().containsKey(key)) {
			rk = oneViewDataSource.getInterconnectData().get(key).getResourceKey();
		}

		if (oneViewDataSource.getDownlinkPortData().containsKey(key)) {
			rk = oneViewDataSource.getDownlinkPortData().get(key).getResourceKey();
		}
		return rk;
	}

	/**
	 * True only when the URI is a key of the data source's logical-interconnect map, so the order
	 * in which adapters run decides which interconnects are kept.
	 */
	@Override
	public boolean hasLogicalInterconnect(String uri) {
		if(oneViewDataSource.getLogicalInterconnectData().containsKey(uri)) {
			return true;
		}
		return false;
	}

	/**
	 * Case-insensitive match, so "downlink" and "Downlink" both qualify; portType must not be
	 * null.
	 */
	private boolean isDownlinkPort(String portType) {
		boolean rtn = false;
		if (portType.equalsIgnoreCase(DOWNLINK)) {
			rtn = true;
		}
		return rtn;
	}
	/**
	 * Only "Linked", in any case, gives true; "Unlinked" and every other value give false, and
	 * portStatus must not be null.
	 */
	private boolean getLinkedStatus(String portStatus) {

		boolean rtn = false;
		if (portStatus.equalsIgnoreCase(LINKED)) {
			rtn = true;
		} else if (portStatus.equalsIgnoreCase(UNLINKED)) {
			rtn = false;
		}
		return rtn;
	}

	/**
	 * Adds remote-support metrics to resourceData. With no remote-support block it returns at
	 * once. When the data source asks for fresh collection, entitlement metrics are read over REST
	 * if the state is enabled and the settings report support enabled; otherwise a single
	 * support-enabled metric of 0 is built. Otherwise the latest stored values are reused, and a
	 * REST call is made only when those come back empty. Any exception is logged and no metrics
	 * are added.
	 */
	private void collectSasInterconnectRemoteSupportMetrics(SasInterconnectVO interconnVO,ResourceData resourceData) {
		Collection<MetricData> mdList = null;
		SasInterconnectVO.RemoteSupport remoteVO = interconnVO.getRemoteSupport();
		if(remoteVO == null ) {
			return;
		}
		try{
			if(oneViewDataSource.isCollectRSMetrics()){
				if(AdapterUtility.isRemoteSupportStateEnabled(remoteVO.getSupportState())){
					SasInterconnectServiceDelegate serviceDelegate = new SasInterconnectServiceDelegate(logger, oneViewDataSource);
					SasInterconnectRemoteSupportVO remoteSettVO =serviceDelegate.getSasInterconnectRemoteSupportSettings(remoteVO.getRemoteSupportUri());
					if( remoteSettVO.isSupportEnabled()){
						SasInterconnectEntitlementsVO entitleVO =serviceDelegate.getSasInterconnectEntitlementSettings(remoteSettVO.getEntitlementUri());
						mdList = getEntitlementMetrics(entitleVO);
					}
				}
				if(mdList == null ){
					mdList = new ArrayList<MetricData>();
					String[] supportEnabledKey = { "HP-Badge", "remote-support", "support-enabled" };
					// Joins the key parts with "|", giving
					// "HP-Badge|remote-support|support-enabled" as the map key.
					String  stateKey = String.join("|", supportEnabledKey);
					Map<String, Integer> metricsMap = new HashMap<String, Integer>();
					metricsMap.put( stateKey,0);
					mdList = buildEntitlementMetrics(metricsMap);
				}
			}else{
				// Reuse the previously collected metrics; only when none are available
				// is a fresh call made.
				if( AdapterUtility.isRemoteSupportStateEnabled(remoteVO.getSupportState())){
					// A null result here, such as when the URI has no resource ID, is not
					// refetched; only an empty collection triggers the fresh REST calls below, and
					// when the settings report support disabled the empty collection is kept.
					mdList = getPreviousEntitlementMetrics(interconnVO);
					if(mdList != null && mdList.isEmpty()){
						SasInterconnectServiceDelegate serviceDelegate = new SasInterconnectServiceDelegate(logger, oneViewDataSource);
						SasInterconnectRemoteSupportVO remoteSettVO =serviceDelegate.getSasInterconnectRemoteSupportSettings(remoteVO.getRemoteSupportUri());
						if( remoteSettVO.isSupportEnabled()){
							SasInterconnectEntitlementsVO entitleVO =serviceDelegate.getSasInterconnectEntitlementSettings(remoteSettVO.getEntitlementUri());
							mdList = getEntitlementMetrics(entitleVO);
						}
					}
				}
			}

			// A null list means nothing is added, either because the state was not enabled or
			// because no stored values were found.
			if(mdList != null ){
				collectResourceMetrics(mdList, resourceData);
			}
		}catch (Exception ex){
			logger.error("Error while collecting Interconnect Remote Support Metrics",ex);
		}
	}

	/**
	 * Turns the stored metric map for this interconnect's URI into MetricData; the map is null
	 * when the URI has no resource ID.
	 */
	private Collection<MetricData> getPreviousEntitlementMetrics(SasInterconnectVO interconnVO) {
		Map<String, Integer> metricsMap = getLatestSasInterconnectRemoteSupportMetricsFromVrops(interconnVO.getUri());
		return buildEntitlementMetrics(metricsMap);
	}
	/*
	Method to get the Latest Metrics from live Data
	 */
	Map<String, Integer> getLatestSasInterconnectRemoteSupportMetricsFromVrops(final String uri) {
		// Resolves the interconnect URI to a resource ID, then reads the remote-support metrics
		// stored for that ID; returns null when the URI is not mapped.
		Map<String, Integer> rsMetrics = null;
		String resourceID = getSasInterconnectsResourceIDByUri(uri);
		if(resourceID != null){
			rsMetrics = AdapterUtility.getRemoteSupportMetrics(resourceID, oneViewDataSource);
		}
		return rsMetrics;
	}
	// The identifier-to-resource-ID map is built once and then cached.
	Map<String, String> getSasInterconnectsResourceIDMap() {
		// If the utility returns null, the field stays null and the map is requested again on the
		// next lookup.
		if(resourceIdMap == null){
			resourceIdMap = AdapterUtility.getResourceIdentifierToResourceIDMap("interconnects","interconnects_ID",oneViewDataSource);
		}
		return resourceIdMap;
	}

	/**
	 * Returns null when the cached map is null or does not contain the URI.
	 */
	String getSasInterconnectsResourceIDByUri(final String uri) {
		Map<String, String> idMap = getSasInterconnectsResourceIDMap();
		if(idMap != null && idMap.containsKey(uri)){
			return idMap.get(uri);
		}
		return null;
	}

}
