/*
 * Builds the server-hardware resources for one collection pass and adds their metrics. The service
 * delegate supplies the OneView servers that were matched in vROps. Each server that passes
 * validation gets a ResourceData with its identifiers, health, model, parent-OneView,
 * remote-support and utilization metrics. Each resource is stored in the shared OneViewDataSource
 * under its URI. getChildResourceKey and buildServerParentNameMetric later read from that store,
 * so getResourceData must run before getMetricList. Failures in relationship setup, remote-support
 * collection and utilization collection are logged per server, so the loop continues with the next
 * server.
 */
package com.hp.vcops.adapter.modules.serverHardware;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.MetricDataVO;
import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.serverHardware.metric.ServerHardwareMetrics;
import com.hp.vcops.adapter.util.AdapterUtility;
import com.hp.vcops.adapter.util.HPOneviewVCopsAdapterUtil;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The Server hardware resource adapter which creates the Server hardware
 * resources and collects their metrics.
 */
public class ServerHardwareAdapter extends OneViewResourceAdapter implements IServerHardwareAdapter {

    /**
     * First segment of every metric key built in this class. The same text is also written out
     * directly in the remote-support default key.
     */
    private static String                   HPE_GROUP        = "HP-Badge";
    private static final String             MODEL            = "model";
    private static final String             PARENT_ENC_NAME  = "parentEnclosure";
    private static final String             PARENT_RACK_NAME  = "parentRack";
	private static final String		PARENT_ONEVIEW	= "parentOneView"; 

    /**
     * Lazily filled cache from server URI to vROps resource ID, built on the first call to
     * getServerHardwareResourceIDMap.
     */
    private Map<String,String>              resourceIdMap    = null;

    public ServerHardwareAdapter(final Logger logger, final OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
    }

    /**
     * Both metrics share one timestamp. The parent-OneView value is the host of the data source's
     * OneView user data, so every server collected through one data source reports the same host.
     */
    public void collectServerModelAndParentOneView(String model, ResourceData resourceData, UserData oneViewObject) {

        long currentTime = System.currentTimeMillis();

        Collection<MetricData> mdList = new ArrayList<MetricData>();
        MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, MODEL });
        MetricData mData = new MetricData(mKey, currentTime, model);
        mdList.add(mData);
        
        mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
        mData = new MetricData(mKey, currentTime, oneViewObject.getHost());
        mdList.add(mData);
        
        resourceData.addData(mdList);
    }


    /**
     * collect server hardware resources
     */
    @Override
    public Map<String,ResourceData> getResourceData() {

        try {

            // One delegate is created per pass and reused below for the utilization fetch. Its
            // list call also records the vCenter host keys that getParentResourceKey looks up.
            ServerHardwareServiceDelegate serviceDelegate = new ServerHardwareServiceDelegate(logger, oneViewDataSource);

            // server hardware known to vCenter
            List<ServerHardwareVO> serverHardwareList =  serviceDelegate.getServerHardwareList();

            // The list holds only the servers whose UUID was found in vROps; on delegate errors it
            // can be empty.
            for (ServerHardwareVO serverHardware : serverHardwareList) {

                if (ResourceValidator.isServerHardwareValid(serverHardware)) {
                    // The kind "server-hardware" must match the kind tested in getMetricList and
                    // the kind passed when building the resource ID map.
                    ResourceData serverHardwareData = new ResourceData(getResourceKey("server-hardware",
                            serverHardware.getName(), getIdentifierList(serverHardware)));

                    // add resource health metric
                    collectResourceHealth(serverHardware.getStatus(), serverHardwareData);

                    // Runs before any other per-server step that can fail and be caught, so every
                    // stored server carries its model and parent host.
                    collectServerModelAndParentOneView(serverHardware.getModel(), serverHardwareData, oneViewDataSource.getOneViewUserData());

                    // Must come before the relationship step, because getChildResourceKey finds
                    // the child key by looking up this URI in the same map.
                    oneViewDataSource.setServerHardwareData(serverHardware.getUri(), serverHardwareData);

                    // add this newly discovered resource to root Traversal spec map for relationships
                    oneViewDataSource.setRootTraversalSpecResources(serverHardwareData.getResourceKey(), false);

                    // add the serverhardware enclosure mapping for association evaluation between enclosures and serverhardware
                    if (serverHardware.getLocationUri() != null) {
                        // Recorded only when a location URI exists; servers without one get no
                        // enclosure association.
                        oneViewDataSource.setServerHardwareEnclosureMap(serverHardware.getUri(),
                                                                        serverHardware.getLocationUri());
                    }


                    // add the serverhardware hostsystem mapping for association evaluation between serverhardware and Hosts object
                    try{
                        // establish relationship between Server Hardware, Host System
                        if (serverHardware.getVirtualUuid()!=null) {
                            // add relationship between HOST system and server hardware.
                            updateRelationShips(getParentResourceKey(serverHardware.getVirtualUuid()),getChildResourceKey(serverHardware.getUri()));
                            // add server hardware and it's host system map
                            oneViewDataSource.setServerHardwareHostSystemMap(serverHardware.getUri(),
                                    serverHardware.getLowerCaseVirtualUuid());
                            } else {
                                // add relationship between HOST system and server hardware.
                                updateRelationShips(getParentResourceKey(serverHardware.getUuid()),
                                        getChildResourceKey(serverHardware.getUri()));
                                // add server hardware and it's host system map
                                oneViewDataSource.setServerHardwareHostSystemMap(serverHardware.getUri(),
                                        serverHardware.getLowerCaseUuid());
                            }
                    } catch(Exception e) {
                        // The server keeps its resource data and still gets remote-support and
                        // utilization metrics after this error.
                        logger.error("Error ocurred while setting up relationship between serverhardware and HostSystem ",e);
                    }

                    // Handles its own exceptions internally, so a remote-support failure does not
                    // skip the utilization step.
                    collectServerHardwareRemoteSupportMetrics(serverHardware, serverHardwareData);

                    // Collect Resource Metrics
                    try {
                        // Utilization is fetched by the hardware UUID, even when the virtual UUID
                        // was used for the host relationship.
                        Collection<MetricData> metricData = getServerHardwareMetricData(serviceDelegate,
                                        serverHardware.getUuid());
                        collectResourceMetrics(metricData, serverHardwareData);
                    } catch(Exception e) {
                        // A null utilization response reaches this catch as an exception. The
                        // server keeps the metrics added before this step.
                        logger.error("Error ocurred while collecting metrics for server hardware " + serverHardwareData.getResourceKey().toString());
                    }

                    // DL servers are not added to the root Traversal spec map
                    oneViewDataSource.setRootTraversalSpecResources(serverHardwareData.getResourceKey(), !serverHardware.isServerHardwareDL());

                } else {
                    // An invalid server is logged and skipped: it gets no resource data and no
                    // mappings.
                    logger.error("Error ocurred while collecting  Server Hardware Resource from ServerHardwareAdapter()");
                }

            }

        } catch (Exception e) {
            // An exception that escapes the per-server blocks ends the loop; servers stored before
            // it stay in the data source map.
            logger.error("Error ocurred while collecting  Server Hardware Resource from ServerHardwareAdapter()", e);
        }

        // Returns the map held by the data source, keyed by server URI, not a collection built
        // locally in this method.
        return oneViewDataSource.getServerHardwareData();
    }

    /**
     * build a metric list for server enclosures and server racks
     */
    public void getMetricList() {
        // server enclosures
        for (ResourceKey resKey : oneViewDataSource.relationshipsMap.keySet()) {
            // Kinds are compared exactly and case-sensitively. Expects relationshipsMap to be
            // filled and the server resources already stored by getResourceData.
            if (resKey.getResourceKind().equals("enclosures")) {
                Collection<ResourceKey> childResKeys = oneViewDataSource.relationshipsMap.get(resKey);
                for (ResourceKey eachResKey : childResKeys) {
                    if (eachResKey.getResourceKind().equals("server-hardware")) {
                        // Adds HP-Badge|parentEnclosure, holding the enclosure's resource name, to
                        // every server-hardware child of the enclosure.
                        buildServerParentNameMetric(resKey, eachResKey,"enclosures");
                    }
                }
            }
            // rack servers
            else if (resKey.getResourceKind().equals("racks")) {
                Collection<ResourceKey> childResKeys = oneViewDataSource.relationshipsMap.get(resKey);
                for (ResourceKey eachResKey : childResKeys) {
                    if (eachResKey.getResourceKind().equals("server-hardware")) {
                        // Same as the enclosure case, but the metric is HP-Badge|parentRack.
                        buildServerParentNameMetric(resKey, eachResKey,"racks");
                    }
                }
            }
        }

    }

    /**
     * build the metric that points to the name of the enclosure or rack to which serverhardware is associated.
     * 
     * @param parentResourceKey - the resourceKey object of the parent (could be an enclosures or racks)
     * @param serverResourceKey - the resourcekey object of the server hardware
     * @param parentType - the type of the parent (enclosure or rack).
     */
    public void buildServerParentNameMetric(ResourceKey parentResourceKey, ResourceKey serverResourceKey,String parentType) {
        // Only "enclosures" and "racks" produce a metric key; any other parentType leaves mKey
        // null and nothing is added.
        MetricData metricData = null;
        MetricKey mKey = null;
        String serverUri = null;
        long currentTime = System.currentTimeMillis();
        Collection<MetricData> metricDataList = new ArrayList<MetricData>();
        String parentName = null;
        
        // build the metric key
        if(parentType.equals("enclosures")){
            parentName = PARENT_ENC_NAME ;
            mKey = new MetricKey(true, new String[] { HPE_GROUP, parentName });
        }else if(parentType.equals("racks")){
            parentName = PARENT_RACK_NAME ;
            mKey = new MetricKey(true, new String[] { HPE_GROUP, parentName });           
        }
                
        // build the metric data
        if(mKey != null){
            // The value is the parent's resource name; for example, a server under rack "Rack-A"
            // gets parentRack = "Rack-A".
            metricData = new MetricData(mKey, currentTime, parentResourceKey.getResourceName());
            metricDataList.add(metricData);

            // get the identifier value for the server hardware
            for (ResourceIdentifierConfig idObj : serverResourceKey.getIdentifiers()) {
                // IDENTIFIER_1 holds the server URI, as set in getIdentifierList. That URI is the
                // key into the server-hardware data map. The key name is matched
                // case-insensitively.
                if (IServerHardwareAdapter.Identifiers.IDENTIFIER_1.toString().equalsIgnoreCase(idObj.getKey())
                        && idObj.getValue() != null) {
                    serverUri = idObj.getValue();

                    // set the metric data to server hardware data.
                    ResourceData serverResourceData = oneViewDataSource.getServerHardwareData().get(serverUri);
                    // Requires that the data map already holds an entry for this URI; a missing
                    // entry gives a null here.
                    serverResourceData.addData(metricDataList);
                    // Stops after the first matching identifier, so the metric is added once per
                    // parent-child pair.
                    return;
                }

            }
        }
    }

    /**
     * build the Unique identifiers for the given server hardware
     * 
     * @param obj - the input server hardware object
     * @return - the list of unique identifiers for the server hardware
     */
    @Override
    public Collection<ResIdentifier> getIdentifierList(Object obj) {
        // Objects that are not a ServerHardwareVO get an empty list back.
        Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

        if (obj instanceof ServerHardwareVO) {
            ServerHardwareVO serverHardware = (ServerHardwareVO) obj;

            // First creates one entry per enum constant, in declaration order, with no value. The
            // second loop then fills the values, and any constant other than IDENTIFIER_1 to
            // IDENTIFIER_5 keeps none.
            for (IServerHardwareAdapter.Identifiers id : IServerHardwareAdapter.Identifiers.values()) {
                ResIdentifier res = new ResIdentifier();
                res.setId(id.toString());
                identifierList.add(res);
            }

            for (ResIdentifier resId : identifierList) {
                if (resId.getId().equalsIgnoreCase(IServerHardwareAdapter.Identifiers.IDENTIFIER_1.toString())) {
                    resId.setValue(serverHardware.getUri());
                }
                // supply the last uri token as second unique identifier for the server hardware
                if (resId.getId().equalsIgnoreCase(IServerHardwareAdapter.Identifiers.IDENTIFIER_2.toString())) {
                    resId.setValue(HPOneviewVCopsAdapterUtil.last(serverHardware.getUri().split("/")));
                }

                // supply the location uri as third unique identifier for the server hardware
                if (resId.getId().equalsIgnoreCase(IServerHardwareAdapter.Identifiers.IDENTIFIER_3.toString())) {
                    resId.setValue(serverHardware.getLocationUri());
                }

                // position as fourth unique identifier for the server hardware
                if (resId.getId().equalsIgnoreCase(IServerHardwareAdapter.Identifiers.IDENTIFIER_4.toString())) {
                    // position is dereferenced directly, so it must be set on every valid server.
                    resId.setValue(serverHardware.position.toString());
                }

                // supply the adapter instance resource name as fifth unique identifier for the server hardware
                if (resId.getId().equalsIgnoreCase(IServerHardwareAdapter.Identifiers.IDENTIFIER_5.toString())) {
                    // The fifth identifier is the same for every server collected by this adapter
                    // instance.
                    resId.setValue(oneViewDataSource.getAdapterInstResource().getResourceName());
                }

            }
        }
        return identifierList;
    }

    private Collection<MetricData> getServerHardwareMetricData(ServerHardwareServiceDelegate serviceDelegate,
            String uuid) {
        // A null response from the delegate makes the getMetricList call below throw. The caller
        // in getResourceData catches and logs that.
        UtilizationDataVO utilizationData = serviceDelegate.getServerHardwareUtilizationData(uuid);
        ServerHardwareMetrics serverHardwareMetrics = new ServerHardwareMetrics();
        Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
        // A response without a metric list yields an empty collection, so no utilization metrics
        // are added.
        if (utilizationData.getMetricList() != null) {
            for (MetricDataVO metricDataVO : utilizationData.getMetricList()) {
                if (metricDataVO.metricName
                        .equalsIgnoreCase(MetricKeyGenerator.TEMPERATURE)
                        && metricDataVO.metricSamples.length > 0) {
                    Double temperatureMetricCapacity = metricDataVO.metricCapacity.doubleValue();
                    // Only the first sample is read. Its text is split on commas, and the second
                    // token is taken with spaces and "]" removed; for example, "[1500000000000,
                    // 42.5]" gives 42.5.
                    Double tempMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString()
                            .split(",")[1].replaceAll(" ", "").replaceAll("]", ""));
                    // intValue truncates, so 42.5 is stored as 42; the percentage below still uses
                    // the unrounded double.
                    serverHardwareMetrics.setTemperature(tempMetrics.intValue());
                    metricDatalist.add(serverHardwareMetrics.getTemperatureMetricData());
                    serverHardwareMetrics.setTemperatureMax(temperatureMetricCapacity.intValue());
                    metricDatalist.add(serverHardwareMetrics.getTemperatureMaxMetricData());
                    checkAddMetricCapacity(serverHardwareMetrics, metricDatalist, temperatureMetricCapacity, tempMetrics, metricDataVO.metricName);
                }
                if (metricDataVO.metricName
                        .equalsIgnoreCase(MetricKeyGenerator.POWER)
                        && metricDataVO.metricSamples.length > 0) {
                    Double powerMetricCapacity = metricDataVO.metricCapacity.doubleValue();
                    Double powerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString()
                            .split(",")[1].replaceAll(" ", "").replaceAll("]", ""));
                    serverHardwareMetrics.setPower(powerMetrics.intValue());
                    serverHardwareMetrics.setPowerCapacity(powerMetricCapacity.intValue());
                    // For power, the capacity metric is added before the reading, while for
                    // temperature the reading comes first.
                    metricDatalist.add(serverHardwareMetrics.getPowerMaxMetricData());
                    metricDatalist.add(serverHardwareMetrics.getPowerMetricData());
                    checkAddMetricCapacity(serverHardwareMetrics, metricDatalist, powerMetricCapacity, powerMetrics, metricDataVO.metricName);
                }
                if (metricDataVO.metricName
                        .equalsIgnoreCase("CpuAverageFreq")
                        && metricDataVO.metricSamples.length > 0) {
                    // This value is only stored here. It is emitted in the CpuUtilization branch,
                    // so it is reported only if a CpuAverageFreq entry comes before CpuUtilization
                    // in the list.
                    Double cpuAverageMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString()
                            .split(",")[1].replaceAll(" ", "").replaceAll("]", ""));
                    serverHardwareMetrics.setCpuAverageFreq(cpuAverageMetrics.intValue());
                }
                if (metricDataVO.metricName
                        .equalsIgnoreCase("CpuUtilization")
                        && metricDataVO.metricSamples.length > 0) {
                    Double cpuUtilizationMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString()
                            .split(",")[1].replaceAll(" ", "").replaceAll("]", ""));
                    serverHardwareMetrics.setCpuUtilization(cpuUtilizationMetrics.intValue());
                    // Both CPU metrics are emitted only when a CpuUtilization sample exists.
                    metricDatalist.add(serverHardwareMetrics.getCPUFrequencyMetricData());
                    metricDatalist.add(serverHardwareMetrics.getCPUUtilizationMetricData());
                }
            }
        }
        return metricDatalist;
    }

    @Override
    public ResourceKey getParentResourceKey(String key) {
        ResourceKey rk = null;
        // A null key throws here; the caller's try block catches it.
        String keyUpperCase = key.toUpperCase();
        String keyLowerCase = key.toLowerCase();
        // Tries the upper-case form first, then the lower-case form; a mixed-case stored key is
        // not found, and the result is then null.
        if (oneViewDataSource.getvCenterHostData().containsKey(keyUpperCase)) {
            rk = oneViewDataSource.getvCenterHostData().get(keyUpperCase);
        } else if (oneViewDataSource.getvCenterHostData().containsKey(keyLowerCase)) {
            rk = oneViewDataSource.getvCenterHostData().get(keyLowerCase);
        }
            return rk;
        }

    @Override
    public ResourceKey getChildResourceKey(String key) {
        ResourceKey rk = null;
        // Returns null until getResourceData has stored the server under this URI.
        if (oneViewDataSource.getServerHardwareData().containsKey(key)) {
            rk = oneViewDataSource.getServerHardwareData().get(key).getResourceKey();
        }
        return rk;
    }

    /**
     * build metric collection from the previous metrics stored in vROps.
     */
    private Collection<MetricData> getPreviousEntitlementMetrics(
		ServerHardwareVO serverHardwareVO) {
	// The map is null when no vROps resource ID is known for the URI.
	Map<String, Integer> metricsMap = getLatestServerHardwareRemoteSupportMetricsFromVrops(serverHardwareVO
		.getUri());
	return buildEntitlementMetrics(metricsMap);
    }   
    
    /**
     * Collect Remote Support metrics for Server Hardware
     */
    private void collectServerHardwareRemoteSupportMetrics(ServerHardwareVO serverHardwareVO, ResourceData resourceData ) throws Exception {
    // In collect mode, OneView is asked for the remote support settings and entitlements. If that
    // gives no metrics, support-enabled = 0 is reported. Otherwise the last values stored in vROps
    // are reused, and OneView is queried only when that reuse comes back empty.
    Collection<MetricData> mdList = null;
    try {
	// check if entitlement api server hardware can be called ?
	if(oneViewDataSource.isCollectRSMetrics()){
	    // Entitlements are fetched only when the server's support state counts as enabled and its
	    // remote support settings report support enabled.
	    if (AdapterUtility.isRemoteSupportStateEnabled(serverHardwareVO.getSupportState())) {
		ServerHardwareServiceDelegate serviceDelegate = new ServerHardwareServiceDelegate(
			logger, oneViewDataSource);
		ServerHardwareVO.ServerHardwareRemoteSupportVO remoteVO = serviceDelegate
			.getServerHardwareRemoteSupportSettings(serverHardwareVO.getRemoteSupportUri());
		if (remoteVO.isSupportEnabled()) {
		    ServerHardwareVO.ServerHardwareEntitlementsVO entitleVO = serviceDelegate
			    .getServerHardwareEntitlementSettings(remoteVO.getEntitlementUri());
		    mdList = getEntitlementMetrics(entitleVO);
		}
	    }
	    // Covers a disabled support state, support that is not enabled, and entitlement data that
	    // builds to null. All three report the single metric support-enabled = 0.
	    if (mdList == null) {
		mdList = new ArrayList<MetricData>();
		String[] supportEnabledKey = { "HP-Badge", "remote-support",
			"support-enabled" };
		// Joins the key parts into "HP-Badge|remote-support|support-enabled".
		String stateKey = String.join("|", supportEnabledKey);
		Map<String, Integer> metricsMap = new HashMap<String, Integer>();
		metricsMap.put(stateKey, 0);
		mdList = buildEntitlementMetrics(metricsMap);
	    }
	} else {
	    // Outside collect mode, a disabled support state leaves mdList null, so no remote-support
	    // metric is added at all.
	    if (AdapterUtility.isRemoteSupportStateEnabled(serverHardwareVO.getSupportState())) {
		mdList = getPreviousEntitlementMetrics(serverHardwareVO);
		// A null result is left as is and adds nothing; a non-empty result is reused without
		// calling OneView.
		if(mdList!=null && mdList.isEmpty()){
		    ServerHardwareServiceDelegate serviceDelegate = new ServerHardwareServiceDelegate(
			    logger, oneViewDataSource);
		    ServerHardwareVO.ServerHardwareRemoteSupportVO remoteVO = serviceDelegate
			    .getServerHardwareRemoteSupportSettings(serverHardwareVO.getRemoteSupportUri());
		    if (remoteVO.isSupportEnabled()) {
			ServerHardwareVO.ServerHardwareEntitlementsVO entitleVO = serviceDelegate
				.getServerHardwareEntitlementSettings(remoteVO.getEntitlementUri());
			mdList = getEntitlementMetrics(entitleVO);
		    }
		    
		    
		}
	    }
	}
	// mdList can still be null here, for example when the stored metrics were null or support was
	// not enabled on the fallback call.
	if (mdList!= null) {
	    collectResourceMetrics(mdList, resourceData);
	}
    } catch (Exception ex) {
	logger.error("Error while collecting Server Hardware Remote Support Metrics", ex);
    }
}
    
    Map<String,String>  getServerHardwareResourceIDMap()
    {
	if (resourceIdMap == null) {
	    // Built once per adapter object and not refreshed afterwards. A null result is not cached,
	    // so the lookup is retried on the next call.
	    resourceIdMap = AdapterUtility.getResourceIdentifierToResourceIDMap("server-hardware","server-hardware_ID",oneViewDataSource);
	}
	return resourceIdMap;
    }
    
    String getServerHardwareResourceIDByUri(String uri) {
	Map<String,String> idMap = getServerHardwareResourceIDMap();
	// Returns null when the map is missing or has no entry for the URI.
	if (idMap!=null && idMap.containsKey(uri)) {
	    return idMap.get(uri);
	}
	return null;
    }
    
    /**
     * Get the latest remote support related configuration settings from vROps
     */
  Map<String, Integer> getLatestServerHardwareRemoteSupportMetricsFromVrops(String uri) {
	Map<String, Integer> rsMetrics = null;
	String resourceID = getServerHardwareResourceIDByUri(uri);
	// Without a resource ID, vROps is not queried and null is returned.
	if (resourceID!=null) {
	   rsMetrics = AdapterUtility.getRemoteSupportMetrics(resourceID, oneViewDataSource);
	}
	return rsMetrics;
    }
  
  private void checkAddMetricCapacity(ServerHardwareMetrics shwMetrics, Collection<MetricData> metricDatalist, Double metricCapacity, Double metric, String metricName) {
      Double percentValue;
      Double zeroMetric = 0.0;
      // A zero or negative capacity produces no percentage metric, which also avoids dividing by
      // zero.
      if (Double.compare(metricCapacity, zeroMetric) > 0) {
          // For example, a power reading of 250 with a capacity of 500 gives 50.0, stored as 50; a
          // temperature of 30 against 40 gives 75.
          percentValue = (metric / metricCapacity) * 100;
          // Names are matched case-insensitively against the same constants the caller used to
          // pick the branch; other names add nothing.
          if (metricName.equalsIgnoreCase(MetricKeyGenerator.TEMPERATURE)) {
              shwMetrics.setTemperaturePercent(percentValue.intValue());
              metricDatalist.add(shwMetrics.getTemperaturePercentMetricData());
          } 
          else if(metricName.equalsIgnoreCase(MetricKeyGenerator.POWER)){
              shwMetrics.setPowerPercent(percentValue.intValue());             
              metricDatalist.add(shwMetrics.getPowerPercentMetricData());
          }
      }
  }

}
