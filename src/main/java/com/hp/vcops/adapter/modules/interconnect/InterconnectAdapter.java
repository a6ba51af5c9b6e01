/*
 * Builds monitoring resources for OneView interconnects and their uplink and downlink ports, with
 * health, descriptive metrics, utilization metrics and remote-support metrics. getResourceData
 * drives the flow: for each interconnect whose logical interconnect is already in the shared
 * OneViewDataSource, it builds a ResourceData and stores it in the data source under its URI. It
 * then links that resource to its logical interconnect and enclosure, and builds port resources
 * that are linked back to it. The relationship lookups read those shared maps, so logical
 * interconnect data must be filled before this runs, and each interconnect must be stored before
 * its ports are linked. Most steps catch and log their own exceptions; anything else stops the
 * remaining interconnects, but the stored map is still returned.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.MetricDataVO;
import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.modules.interconnect.metric.InterconnectMetrics;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.ports.PortData;
import com.hp.vcops.adapter.modules.ports.PortVO;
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

@SuppressWarnings("restriction")
public class InterconnectAdapter extends OneViewResourceAdapter implements IInterconnectAdapter {

    /**
     * First segment of the metric key paths built by getMetricList and
     * getUplinkDownlinkMetricList.
     */
    private static String HPE_GROUP = "HP-Badge";
    /**
     * Port type values, matched case-insensitively by isUplinkPort and isDownlinkPort; ports of
     * any other type get no resource.
     */
    private static final String UPLINK = "UPLINK";
    private static final String DOWNLINK = "DOWNLINK";
    /**
     * Port status values read by getLinkedStatus; only LINKED yields true.
     */
    private static final String LINKED = "Linked";
    private static final String UNLINKED = "Unlinked";
    private static final String MODEL = "model";
    private static final String PARENT_ENC_NAME = "parentEnclosure";
    private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_INTERCONNECT = "parentInterconnect";
	/**
	 * Name passed to checkAddMetricCapacity, which computes a percentage only when it matches
	 * MetricKeyGenerator.PERCENT_POWER, ignoring case.
	 */
	private static final String POWERPERCENT = "Percent_Power";
	/**
	 * Temperature unit, matched ignoring case, that makes getInterconnectMetricData convert a
	 * sample to Celsius before storing it.
	 */
	private static final String FAHRENHEIT = "Fahrenheit";
    /**
     * Lazy cache of interconnect resource identifiers to resource IDs, filled by
     * getInterconnectsResourceIDMap and not reset anywhere in this class.
     */
    private Map<String, String> resourceIdMap = null;

    public InterconnectAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
    }

    /**
     * Returns the data source's whole interconnect map, so entries stored there before this call
     * are returned as well.
     */
    @Override
    public Map<String, ResourceData> getResourceData() {

        try {
            ResourceData interConnectData;

            InterconnectServiceDelegate serviceDelegate = new InterconnectServiceDelegate(this.logger,
                oneViewDataSource);

            List<InterconnectVO> interconnectList = serviceDelegate.getInterconnects();

            for (InterconnectVO interconnectVO : interconnectList) {
                // An interconnect with no logical interconnect URI, or whose logical interconnect
                // is not yet in the data source, is skipped entirely, along with all of its ports.
                if (interconnectVO != null && interconnectVO.logicalInterconnectUri != null
                    && hasLogicalInterconnect(interconnectVO.logicalInterconnectUri)) {
                    interConnectData = new ResourceData(getResourceKey("interconnects", interconnectVO.getName(),
                        getIdentifierList(interconnectVO)));
                    // Health comes from the interconnect status; the metrics below are added to
                    // the same ResourceData.
                    collectResourceHealth(interconnectVO.getStatus(), interConnectData);
                    
                    try {
                        // Model, parent enclosure name and OneView host; a failure here is logged
                        // and the remaining steps still run.
                        Collection<MetricData> metricData = getMetricList(interconnectVO,
                                 oneViewDataSource.getOneViewUserData());
                        collectResourceMetrics(metricData, interConnectData);
                     
                    } catch (Exception ex) {
                        logger.error("Error ocurred while collecting metrics for Interconnect "+interConnectData.getResourceKey().toString(), ex);
                     }     
                    
                    //1. Interconnect metrics
                    getInterconnectResourceMetrics(serviceDelegate, interconnectVO.getUri(), interConnectData);
                    // Stored before the relationship steps, because getChildResourceKey for this
                    // URI, and getParentResourceKey when the ports are linked, look it up in this
                    // map; moving this line later would leave those keys null.
                    oneViewDataSource.setInterconnectData(interconnectVO.getUri(), interConnectData);

                    // 2. Logical Interconnect and Interconnect
                    try {
                        // The parent key is resolved from the logical interconnect map that passed
                        // the filter above.
                        updateRelationShips(getParentResourceKey(interconnectVO.logicalInterconnectUri),
                            getChildResourceKey(interconnectVO.getUri()));
                    } catch (Exception e) {
                        logger.error(
                            "Error ocurred while setting up relationship between LOGICALINTERCONNECT & INTERCONNECT ", e);
                    }

                    // 3. Enclosure and Interconnect
                    try {
                        // The enclosure key comes from the key factory, not from the data source
                        // maps, so no prior enclosure lookup is needed here.
                        updateRelationShips(resourceKeyFactory.getEnclosureKey(interconnectVO.enclosureUri),
                            resourceKeyFactory.getInterconnectKey(interconnectVO.getUri()));
                    } catch (Exception e) {
                        logger.error("Error ocurred while setting up relationship between ENCLOSURE and INTERCONNECT ",
                            e);
                    }
                    
                    
                    // Remote-support metrics handle their own exceptions and are skipped when the
                    // interconnect has no remote-support block.
                    collectInterconnectRemoteSupportMetrics(interconnectVO, interConnectData);
                    
                    if (null != interconnectVO.ports) {
                        // Ports are classified by portType; uplink is checked first, and anything
                        // neither UPLINK nor DOWNLINK is ignored.
                        for (PortVO portVO : interconnectVO.ports) {

                            // 4. Interconnect and Uplink Port
                            if (portVO != null && isUplinkPort(portVO.portType)) {
                                // The port resource name joins interconnect name and port name
                                // with a space, e.g. "Encl1, interconnect 1" and "Q1" give "Encl1,
                                // interconnect 1 Q1".
                                PortData uplinkPortData = new PortData(logger,
                                    getResourceKey("uplink-ports", interconnectVO.getName() + " " + portVO.portName,
                                        getPortIdentifierList(portVO)));
                                uplinkPortData.setLinked(getLinkedStatus(portVO.portStatus));
                                uplinkPortData.setOperationalSpeed(portVO.operationalSpeed);
                                uplinkPortData.setPortName(portVO.portName);
                                uplinkPortData.setType(portVO.type);
                                collectResourceHealth(portVO.getStatus(), uplinkPortData);

                                // Stored before the relationship step so getChildResourceKey can
                                // find this port by its URI.
                                oneViewDataSource.setUplinkPortData(portVO.getUri(), uplinkPortData);
                                
                                 try {
                                     // These port metrics are built from the interconnect, not the
                                     // port: the parent interconnect's name and the OneView host.
                                     Collection<MetricData> metricData = getUplinkDownlinkMetricList(interconnectVO,
                                                 oneViewDataSource.getOneViewUserData());
                                             collectResourceMetrics(metricData, uplinkPortData);
                                        
                                        } catch (Exception ex) {
                                            logger.error("Error ocurred while collecting metrics for UPLINK ports." +uplinkPortData.getResourceKey().toString() , ex);
                                        } 	
                                
                                try {
                                    updateRelationShips(getParentResourceKey(interconnectVO.getUri()),
                                        getChildResourceKey(portVO.getUri()));
                                } catch (Exception e) {
                                    logger.error(
                                        "Error ocurred while setting up relationship between Interconnect & Uplink Port ",
                                        e);
                                }
                            } else if (portVO != null && isDownlinkPort(portVO.portType)) {
                                // The downlink case mirrors the uplink one, except that it reads
                                // the downlink identifier enum and stores into the downlink map
                                // after the metrics.
                                PortData downlinkPortData = new PortData(logger,
                                    getResourceKey("downlink-ports", interconnectVO.getName() + " " + portVO.portName,
                                        getPortIdentifierList(portVO)));
                                downlinkPortData.setLinked(getLinkedStatus(portVO.portStatus));
                                downlinkPortData.setOperationalSpeed(portVO.operationalSpeed);
                                downlinkPortData.setPortName(portVO.portName);
                                downlinkPortData.setType(portVO.type);
                                collectResourceHealth(portVO.getStatus(), downlinkPortData);
                                
                                try {
                                    Collection<MetricData> metricData = getUplinkDownlinkMetricList(interconnectVO,
                                                oneViewDataSource.getOneViewUserData());
                                            collectResourceMetrics(metricData, downlinkPortData);
                                
                                        } catch (Exception ex) {
                                        	logger.error("Error ocurred while collecting metrics for DOwnlink ports "+ downlinkPortData.getResourceKey().toString(), ex);
                                        }
                                
                                oneViewDataSource.setDownlinkPortData(portVO.getUri(), downlinkPortData);
                                
                                try {
                                    // The parent is the interconnect stored at the start of this
                                    // iteration; getChildResourceKey finds this port in the
                                    // downlink map.
                                    updateRelationShips(getParentResourceKey(interconnectVO.getUri()),
                                        getChildResourceKey(portVO.getUri()));
                                } catch (Exception e) {
                                    logger.error(
                                        "Error ocurred while setting up relationship between Interconnect & Downlink Port ",
                                        e);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error ocurred while collecting  interconnect Resource from InterconnectAdapter()", e);
        }
        return oneViewDataSource.getInterconnectData();
    }
    
	/*
     	* Collects the utilization metrics of an interconnect:
     	* temperature, memory, CPU and power.
     */

        public void getInterconnectResourceMetrics(InterconnectServiceDelegate serviceDelegate, String interconnectUri,
        ResourceData interconnectResourceData) {
        // Failures are logged without the exception, and the interconnect resource keeps whatever
        // metrics were already added.
        try {
            Collection<MetricData> metricData = getInterconnectMetricData(serviceDelegate, interconnectUri);
            collectResourceMetrics(metricData, interconnectResourceData);
        } catch (Exception e) {
            logger.error("Error ocurred while collecting metrics for interconnect"
                + interconnectResourceData.getResourceKey().toString());
        }
    }
    
    
    /**
     * Parses each utilization metric's first sample: its text is split on commas, the second field
     * has spaces and "]" removed and is parsed, then truncated to int. For example a sample
     * printing as "[1500000000000, 42.7]" yields "42.7" and stores 42. A single
     * InterconnectMetrics accumulates the values, and each match appends one MetricData; a null
     * metric list gives an empty result.
     */
    private Collection<MetricData> getInterconnectMetricData(InterconnectServiceDelegate serviceDelegate, String uuid) {
        UtilizationDataVO utilizationData = serviceDelegate.getInterconnectUtilizationData(uuid);
        InterconnectMetrics interconnectMetrics = new InterconnectMetrics();
        Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
        if(utilizationData.getMetricList() != null) {
        for (MetricDataVO metricDataVO : utilizationData.getMetricList()) {
            // Metrics with no samples are skipped, so the index 0 reads below never see an empty
            // array.
            if(metricDataVO.metricSamples.length > 0) {
                if (metricDataVO.metricName.equalsIgnoreCase("Temperature")) {
                    Double tempMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1]
                            .replaceAll(" ", "").replaceAll("]", ""));
                    // Fahrenheit is converted before truncation; any other or missing unit is
                    // stored as it is.
                    if(metricDataVO.getMetricUnit() != null && metricDataVO.getMetricUnit().equalsIgnoreCase(FAHRENHEIT)) {
                    	Double tempCelsiusValue = AdapterUtility.convertToCelsius(tempMetrics);
                    	interconnectMetrics.setTemperature(tempCelsiusValue.intValue());
                    }
                    else {
                       interconnectMetrics.setTemperature(tempMetrics.intValue());
                    }
                    metricDatalist.add(interconnectMetrics.getTemperatureMetricData());
                } else if (metricDataVO.metricName.equalsIgnoreCase("Memory")) {
                    Double memoryMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1]
                            .replaceAll(" ", "").replaceAll("]", ""));
                    interconnectMetrics.setMemory(memoryMetrics.intValue());
                    metricDatalist.add(interconnectMetrics.getMemoryMetricData());
                } else if (metricDataVO.metricName.equalsIgnoreCase("Cpu")) {
                    Double cpuUtilizationMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString()
                            .split(",")[1].replaceAll(" ", "").replaceAll("]", ""));
                    interconnectMetrics.setCpu(cpuUtilizationMetrics.intValue());
                    metricDatalist.add(interconnectMetrics.getCPUUtilizationMetricData());
                }

                // Checked apart from the chain above, so any name containing "power" in any case
                // is passed on; only the four exact names handled there produce metrics.
                if(metricDataVO.metricName.toLowerCase().contains("power")) {
                	getInterconnectPowerMetricsData(metricDataVO, metricDatalist, interconnectMetrics);
                }
            }
        }
        }
        return metricDatalist;
    }
    
    /**
     * Matches exact power metric names, ignoring case, and parses the first sample the same way as
     * getInterconnectMetricData.
     */
    private void getInterconnectPowerMetricsData(MetricDataVO metricDataVO, Collection<MetricData> metricDatalist,
			InterconnectMetrics interconnectMetrics) {
		if (metricDataVO.metricName.equalsIgnoreCase("PowerAverageWatts")) {

			// The capacity is read here only for the percentage derived from the average power.
			Double powerMetricCapacity = metricDataVO.metricCapacity.doubleValue();
			Double averagePowerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1]
					.replaceAll(" ", "").replaceAll("]", ""));
			interconnectMetrics.setAveragePower(averagePowerMetrics.intValue());
			metricDatalist.add(interconnectMetrics.getAveragePowerMetricData());

			// The percentage uses the untruncated average, so 150.6 W against a 600 W capacity
			// gives 25.1, stored as 25.
			checkAddMetricCapacity(interconnectMetrics, metricDatalist, powerMetricCapacity, averagePowerMetrics,
					POWERPERCENT);
		} else if (metricDataVO.metricName.equalsIgnoreCase("PowerPeakWatts")) {

			Double peakPowerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1]
					.replaceAll(" ", "").replaceAll("]", ""));

			interconnectMetrics.setPeakPower(peakPowerMetrics.intValue());
			metricDatalist.add(interconnectMetrics.getInterconnectPeakPowerMetricData());
		} else if (metricDataVO.metricName.equalsIgnoreCase("PowerMinimumWatts")) {

			Double minimumPowerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1]
					.replaceAll(" ", "").replaceAll("]", ""));

			interconnectMetrics.setMinimumPower(minimumPowerMetrics.intValue());
			metricDatalist.add(interconnectMetrics.getMinimumPowerMetricData());
		} else if (metricDataVO.metricName.equalsIgnoreCase("PowerAllocatedWatts")) {

			Double allocatedPowerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1]
					.replaceAll(" ", "").replaceAll("]", ""));

			interconnectMetrics.setAllocatedPower(allocatedPowerMetrics.intValue());
			metricDatalist.add(interconnectMetrics.getAllocatedPowerMetricData());
		}

	}
    
	/*** 
	 * Builds the model, parent enclosure and parent OneView metrics of an interconnect
	 * @param interconnectVO
	 * @param oneViewObject
	 * @return
	 */
	private Collection<MetricData> getMetricList(InterconnectVO interconnectVO, UserData oneViewObject) {

		// All three metrics share one timestamp taken once before they are built.
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();
		MetricKey mKey;
		MetricData metricData;

		mKey = new MetricKey(true, new String[] { HPE_GROUP, MODEL });
		metricData = new MetricData(mKey, currentTime, interconnectVO.getModel());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ENC_NAME });
		// The enclosure name comes from the key factory's key for the enclosure URI.
		ResourceKey encResKey = resourceKeyFactory.getEnclosureKey(interconnectVO.enclosureUri);
		metricData = new MetricData(mKey, currentTime, encResKey.getResourceName());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);
		
		return metricDatalist;
	}
	
	private Collection<MetricData> getUplinkDownlinkMetricList(InterconnectVO interconnectVO, UserData oneViewObject) {

		// Both metrics share one timestamp; the interconnect name comes from the key factory for
		// the interconnect URI.
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();
		MetricKey mKey;
		MetricData metricData;

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_INTERCONNECT });
		ResourceKey interconnectResKey = resourceKeyFactory.getInterconnectKey(interconnectVO.getUri());
		metricData = new MetricData(mKey, currentTime, interconnectResKey.getResourceName());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
		metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
		metricDatalist.add(metricData);
		
		return metricDatalist;
	}

    @Override
    public Collection<ResIdentifier> getIdentifierList(Object obj) {

        // Creates one ResIdentifier for each Identifiers constant, in enum order, and sets a value
        // only on IDENTIFIER_1 (the interconnect URI); the others keep no value. Any object that
        // is not an InterconnectVO gives an empty list.
        Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

        if (obj instanceof InterconnectVO) {
            InterconnectVO resource = (InterconnectVO) obj;

            for (Identifiers id : IInterconnectAdapter.Identifiers.values()) {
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

    public Collection<ResIdentifier> getPortIdentifierList(Object obj) {

        // Uses the uplink or downlink identifier enum depending on port type, and sets only
        // IDENTIFIER_1 to the port URI; other port types and non-PortVO objects give an empty
        // list.
        Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();

        if (obj instanceof PortVO) {
            PortVO resource = (PortVO) obj;
            if (isUplinkPort(resource.portType)) {
                for (uplinkIdentifiers id : IInterconnectAdapter.uplinkIdentifiers.values()) {
                    ResIdentifier res = new ResIdentifier();
                    res.setId(id.toString());
                    identifierList.add(res);
                }

                for (ResIdentifier resId : identifierList) {
                    if (resId.getId().equalsIgnoreCase(uplinkIdentifiers.IDENTIFIER_1.toString())) {
                        resId.setValue(resource.getUri());
                    }
                }
            } else if (isDownlinkPort(resource.portType)) {
                for (downlinkIdentifiers id : IInterconnectAdapter.downlinkIdentifiers.values()) {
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

    @Override
    public ResourceKey getParentResourceKey(String key) {

        // The three maps are checked in order and a later match overwrites an earlier one, so a
        // URI found in several maps resolves to connection, then interconnect, then logical
        // interconnect; no match returns null.
        ResourceKey rk = null;

        if (oneViewDataSource.getLogicalInterconnectData().containsKey(key)) {
            rk = oneViewDataSource.getLogicalInterconnectData().get(key).getResourceKey();
        }

        if (oneViewDataSource.getInterconnectData().containsKey(key)) {
            rk = oneViewDataSource.getInterconnectData().get(key).getResourceKey();
        }

        if (oneViewDataSource.getConnectionData().containsKey(key)) {
            rk = oneViewDataSource.getConnectionData().get(key).getResourceKey();
        }

        return rk;

    }

    @Override
    public ResourceKey getChildResourceKey(String key) {
        // As in getParentResourceKey, later maps win: downlink port, then uplink port, then
        // interconnect; no match returns null.
        ResourceKey rk = null;
        if (oneViewDataSource.getInterconnectData().containsKey(key)) {
            rk = oneViewDataSource.getInterconnectData().get(key).getResourceKey();
        }

        if (oneViewDataSource.getUplinkPortData().containsKey(key)) {
            rk = oneViewDataSource.getUplinkPortData().get(key).getResourceKey();
        }
        if (oneViewDataSource.getDownlinkPortData().containsKey(key)) {
            rk = oneViewDataSource.getDownlinkPortData().get(key).getResourceKey();
        }
        return rk;

    }

	@Override
	public boolean hasLogicalInterconnect(String uri) {

		// True only when the URI is a key of the logical interconnect map, which getResourceData
		// uses to decide whether an interconnect is processed at all.
		if (oneViewDataSource.getLogicalInterconnectData().containsKey(uri)) {
			return true;
		}
		return false;
	}

	public  boolean isInEnclosure(String uri) {

		if (oneViewDataSource.getEnclosureData().containsKey(uri)) {
			return true;
		}
		return false;
	}

    private boolean isUplinkPort(String portType) {
        boolean rtn = false;
        if (portType.equalsIgnoreCase(UPLINK)) {
            rtn = true;
        }
        return rtn;
    }

    private boolean isDownlinkPort(String portType) {
        boolean rtn = false;
        if (portType.equalsIgnoreCase(DOWNLINK)) {
            rtn = true;
        }
        return rtn;
    }

    private boolean getLinkedStatus(String portStatus) {
        // Any status other than LINKED, including UNLINKED and unknown values, gives false.
        boolean rtn = false;
        if (portStatus.equalsIgnoreCase(LINKED)) {
            rtn = true;
        } else if (portStatus.equalsIgnoreCase(UNLINKED)) {
            rtn = false;
        }
        return rtn;
    }
    
    private Collection<MetricData> getPreviousEntitlementMetrics(InterconnectVO interconnVO) {
    	// Reads the remote-support values stored earlier for this interconnect's resource ID, and
    	// turns them back into metrics.
    	Map<String, Integer> metricsMap = getLatestInterconnectRemoteSupportMetricsFromVrops(interconnVO.getUri());
        return buildEntitlementMetrics(metricsMap);
    }
    
    /**
     * When remote-support collection is on, entitlement metrics come from live settings when the
     * support state and the settings both report support enabled; otherwise a single
     * support-enabled value of 0 is sent. When collection is off and the support state is enabled,
     * stored values are reused, and live settings are queried only when that reuse gives an empty
     * collection. A null list adds nothing.
     */
    private void collectInterconnectRemoteSupportMetrics(InterconnectVO interconnVO, ResourceData resourceData) {
        
    	Collection<MetricData> mdList = null;
        InterconnectVO.RemoteSupport remoteVO = interconnVO.getRemoteSupport();
        // An interconnect with no remote-support block gets no remote-support metrics, not even
        // the support-enabled value of 0.
        if(remoteVO == null) {
                //no Remote Support settings.
                return;
        }
        
        try {
        	if(oneViewDataSource.isCollectRSMetrics()) {
        		if(AdapterUtility.isRemoteSupportStateEnabled( remoteVO.getSupportState())) {
        	            InterconnectServiceDelegate serviceDelegate = new InterconnectServiceDelegate(this.logger,
                                oneViewDataSource);
	            
	            		InterconnectRemoteSupportVO remoteSettVO = serviceDelegate.getInterconnectRemoteSupportSettings(
	                    remoteVO.getRemoteSupportUri());
	            
	            	if(remoteSettVO.isSupportEnabled()) {
	            		InterconnectEntitlementsVO entitleVO = serviceDelegate.getInterconnectEntitlementSettings(remoteSettVO.getEntitlementUri());
	            		mdList = getEntitlementMetrics(entitleVO);
	            	}
        		}
            	// Also reached when the state or settings are disabled, or when
            	// getEntitlementMetrics returns null.
            	if(mdList==null) {
            				//no entitlement, but we still need to collect other metrics
            				mdList = new ArrayList<MetricData>();
            				// Joined with "|" to form the key
            				// "HP-Badge|remote-support|support-enabled", the only entry in this
            				// map.
            				String[] supportEnabledKey = {"HP-Badge","remote-support","support-enabled"};
            				String stateKey = String.join("|", supportEnabledKey);
            				Map<String, Integer> metricsMap = new HashMap<>();
                            metricsMap.put(stateKey, 0);
            				mdList =  buildEntitlementMetrics(metricsMap);
            		} 
        	} else {
        		//We need to evaluate previous value and if we need to 
        		//collect the same metric again
        		if(AdapterUtility.isRemoteSupportStateEnabled(remoteVO.getSupportState())) {
                    mdList = getPreviousEntitlementMetrics(interconnVO);
                    // A null result skips the live query and nothing is added; only an empty
                    // collection triggers it.
                    if(mdList!= null && mdList.isEmpty()){
                        InterconnectServiceDelegate serviceDelegate = new InterconnectServiceDelegate(this.logger,
                                oneViewDataSource);

                            InterconnectRemoteSupportVO remoteSettVO = serviceDelegate.getInterconnectRemoteSupportSettings(
                                        remoteVO.getRemoteSupportUri());

                            if (remoteSettVO.isSupportEnabled()) {
                                InterconnectEntitlementsVO entitleVO = serviceDelegate.getInterconnectEntitlementSettings(
                                                remoteSettVO.getEntitlementUri());
                                mdList = getEntitlementMetrics(entitleVO);
                            }    
                    }
            	}    
        	}
        	// A null list is reached when collection is off and the support state is disabled, or
        	// when the stored lookup returned null.
        	if(mdList != null) {
        		collectResourceMetrics(mdList, resourceData);
        	}
        }
        catch(Exception ex) {
        	logger.error("Error while collecting Interconnect Remote Support Metrics",ex);
        }
    }
    
    Map<String, String> getInterconnectsResourceIDMap() {
        // Because a null result from AdapterUtility leaves the field null, the lookup is repeated
        // on the next call until it returns a map.
        if(this.resourceIdMap == null) {
           this.resourceIdMap = AdapterUtility.getResourceIdentifierToResourceIDMap("interconnects", "interconnects_ID", oneViewDataSource);
        }
        return this.resourceIdMap;
     }
    
    String getInterconnectsResourceIDByUri(String uri) {
    	// Returns null when the map could not be loaded or has no entry for the URI.
    	Map<String, String> idMap = getInterconnectsResourceIDMap();
    	if(idMap != null) {
    		if(idMap.containsKey(uri)) {
    			return idMap.get(uri);
    		}
    	}
    	return null;
    }
    
    
    Map<String, Integer> getLatestInterconnectRemoteSupportMetricsFromVrops(String uri) {
    	// Stays null when the URI has no resource ID, and is then passed on as null by
    	// getPreviousEntitlementMetrics.
    	Map<String, Integer> rsMetrics = null;
	
    	String resourceID = getInterconnectsResourceIDByUri(uri);
    	if(resourceID != null) {
    		rsMetrics = AdapterUtility.getRemoteSupportMetrics(resourceID, oneViewDataSource);
    	}
    	return rsMetrics;
    }
    private void checkAddMetricCapacity(InterconnectMetrics interconnectMetrics,
            Collection<MetricData> metricDatalist, Double metricCapacity, Double metric, String metricName) {

    	Double zeroMetric = 0.0;
    	// The capacity must be greater than zero, which keeps the division below away from zero;
    	// e.g. 150 W average with 600 W capacity gives 25.0, stored as 25.
    	if( Double.compare(metricCapacity, zeroMetric) > 0) {
    		if(metricName.equalsIgnoreCase(MetricKeyGenerator.PERCENT_POWER)) {
    			Double percentValue = (metric/metricCapacity)*100;
    			interconnectMetrics.setPowerPercent(percentValue.intValue());
    			metricDatalist.add(interconnectMetrics.getPowerPercentMetricData());	
    		}
    	}
    			
    }   
}
