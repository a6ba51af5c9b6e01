/*
 * Builds enclosure resources, and fan, power supply and CI appliance bay resources under them,
 * from OneView data. Each resource gets health, property metrics, temperature and power
 * utilization, and remote support metrics. getResourceData drives the pass: it fetches enclosures
 * through EnclosureServiceDelegate, keeps those that hold managed server hardware or belong to a
 * known logical enclosure, and stores each ResourceData in the shared OneViewDataSource keyed by
 * URI. It then builds the bay resources and parent-child relationships. Relationship keys are
 * found by looking URIs up in the data source's maps, so a resource must be stored before it is
 * linked. getEncAboutMeMetricList runs after the enclosures are stored and adds rack names taken
 * from the relationship map.
 */
package com.hp.vcops.adapter.modules.enclosure;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.MetricDataVO;
import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.modules.enclosure.metrics.EnclosureMetrics;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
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
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class extends one view resource adapter to collect enclosures from one view
 *
 */
public class EnclosureAdapter extends OneViewResourceAdapter implements
		IEnclosureAdapter,
		IEnclosureSubResourceAdapter {
	/**
	 * First segment of every metric key path built in this class; the other string constants here
	 * supply the second segment.
	 */
	private static String HPE_GROUP ="HP-Badge";
	private static final String MODEL = "model";
	private static final String PARENT_ENC_NAME = "parentEnclosure";
	private static final String PARENT_RACK_NAME = "parentRack";
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String SERIAL_NUMBER = "serialNumber";
	/**
	 * Cache from enclosure resource identifier to platform resource ID. It stays null until
	 * getEnclosuresResourceIDMap first fills it and is then reused for the life of this adapter
	 * instance.
	 */
	private Map<String, String> resourceIdMap = null;

	public EnclosureAdapter(Logger logger, OneViewDataSource _onViewDataSource){
		super(logger, _onViewDataSource);
	}


	// This will collect all the metric data related to an ENCLOSURE , and will store the
	// enclosure data in the data source
	@Override
	public Map<String, ResourceData> getResourceData() {
		// One outer try guards the whole pass. An exception that escapes the inner handlers ends
		// the loop over the remaining enclosures, but the method still returns the enclosure map
		// the data source holds at that point.
		try {
			EnclosureServiceDelegate serviceDelegate = new EnclosureServiceDelegate(logger, oneViewDataSource);
			// Reused for every fan and power supply bay; each bay is stored in the data source
			// before the next one overwrites this local.
			ResourceData fanData =null;
			ResourceData powerSupplyData =null;
			List<EnclosureVO> enclosureList = serviceDelegate.getEnclosureList();
			for (EnclosureVO enclosureVO : enclosureList) {
				// An enclosure is kept only when a device bay holds server hardware already stored
				// in the data source, or its logical enclosure URI is a known logical enclosure.
				// Otherwise no enclosure resource or enclosure relationship is created for it in
				// this block.
				boolean hasServer = hasServerHardware(enclosureVO);
				boolean hasLogEnclosure = hasLogicalEnclosure(enclosureVO.getLogicalEnclosureUri());
				if(hasServer  || hasLogEnclosure){
					ResourceData enclosureData = new ResourceData(getResourceKey("enclosures", enclosureVO.getName(), getIdentifierList(enclosureVO)));// Resource Identification
					collectResourceHealth(enclosureVO.getStatus(), enclosureData); // Set the RESOURCE_HEALTH_EVENT
					// Stored under the enclosure URI before any relationship is made, because
					// getParentResourceKey and getChildResourceKey resolve keys by looking URIs up
					// in this same map.
					oneViewDataSource.setEnclosureData(enclosureVO.getUri(), enclosureData);// Storing the Enclosure metrics and the Enclosure URI in data source
					oneViewDataSource.setRootTraversalSpecResources(enclosureData.getResourceKey(), false);
					// Two relationships are attempted for each bay whose device URI is known
					// server hardware, each in its own try so one failure does not skip the other.
					// The first uses keys found in the data source for the enclosure and for
					// coveredByDevice; the second uses keys that resourceKeyFactory builds for the
					// enclosure and the host system.
					for(DeviceVO deviceVO:enclosureVO.getDevices()){
						if(hasServerHardware(deviceVO.deviceUri)){
							   try {
								   updateRelationShips(getParentResourceKey(enclosureVO.getUri()), getChildResourceKey(deviceVO.coveredByDevice));
								} catch (Exception e) {
									logger.error("Error ocurred while setting up relationship between ENCLOSURE & SERVERHARDWARE ",e);
								}
							   try {
								   updateRelationShips(resourceKeyFactory.getEnclosureKey(enclosureVO.getUri()), resourceKeyFactory.getHostSystemKey(deviceVO.coveredByDevice));
								} catch (Exception e) {
									logger.error("Error ocurred while setting up relationship between ENCLOSURE & SERVERHARDWARE ",e);
								}
						}
					}
					// Links the logical enclosure as parent of this enclosure.
					// getParentResourceKey finds a logical enclosure key only when the OneView
					// version supports logical enclosures, which hasLogicalEnclosure has already
					// required.
					if(hasLogEnclosure){
						   try {
							   updateRelationShips(getParentResourceKey(enclosureVO.getLogicalEnclosureUri()), getChildResourceKey(enclosureVO.getUri()));
							   oneViewDataSource.setRootTraversalSpecResources(getChildResourceKey(enclosureVO.getUri()), false);
							} catch (Exception e) {
								logger.error("Error ocurred while setting up relationship between LogicalEnclosure & Enclosure ",e);
							}

						}
					try {
						// The URI's slash-separated segments are passed to last, and its result is
						// the uuid for the utilization request. A failure here is logged without
						// its stack trace and does not stop the remote support metrics below.
						Collection<MetricData> metricData = getEncMetricList(enclosureVO, oneViewDataSource.getOneViewUserData(), serviceDelegate, HPOneviewVCopsAdapterUtil.last(enclosureVO.getUri().split("/")));
						collectResourceMetrics(metricData, enclosureData); // Set the about me metrics
					} catch (Exception ex) {
						logger.error("Error ocurred while collecting metrics for enclosure " +
								enclosureData.getResourceKey().toString());
					}

					// Runs even when the property metrics above failed, and catches and logs its
					// own errors.
					collectEnclosureRemoteSupportMetrics(enclosureVO, enclosureData);

					// The enclosure type is recorded in the data source's model set only when it
					// is non-null.
					if(enclosureVO.getEnclosureType()!=null){
						oneViewDataSource.setEnclosureModels(enclosureVO.getEnclosureType());
                    }
				}
				// Bays are processed only for enclosures in the data source's enclosure map, which
				// includes one stored above in this iteration. An enclosure rejected by the filter
				// above gets no bays unless the map already held its URI.
				if(hasEnclosure(enclosureVO.getUri())){

		            if(null!= enclosureVO && enclosureVO.getFans()!=null){
		            	for(FanVO fan : enclosureVO.getFans()){
		            		// Only bays whose devicePresence equals Present, ignoring case, become
		            		// resources; other bays are skipped.
		            		if(fan.devicePresence.equalsIgnoreCase("Present")){
		            			// The enclosure URI plus /fan/bay/ and the bay number; for example
		            			// /rest/enclosures/abc123 with bay 4 gives
		            			// /rest/enclosures/abc123/fan/bay/4. getFanIdentifierList produces
		            			// the same string as the identifier value.
		            			String fanUri = enclosureVO.getUri()+"/fan/bay/"+fan.bayNumber;
		            			fanData = new ResourceData(getResourceKey("fans", getResourceName(enclosureVO.getName(), fan), getFanIdentifierList(enclosureVO.getUri(), fan)));// Resource Identification
		            			// The fan is stored before its relationship is set, so
		            			// getChildResourceKey can find it by fanUri.
		            			oneViewDataSource.setEnclosureFanData(fanUri, fanData);
		            			collectResourceHealth(fan.status, fanData);
		            			try {
									Collection<MetricData> metricData = getFanMetricList(fan, enclosureVO, oneViewDataSource.getOneViewUserData());
									collectResourceMetrics(metricData, fanData);
								} catch (Exception ex) {
		            				logger.error("Error ocurred while collecting about me metrics for Fan"+ fanUri,ex);
								}
		                  	   try {
		                  		   updateRelationShips(getParentResourceKey(enclosureVO.getUri()), getChildResourceKey(fanUri));
		                  		} catch (Exception e) {
		                  			logger.error("Error ocurred while setting up relationship between Enclosure & Fan ",e);
		                  		}
		            		}
		            	}
		            }
                	// Power supply bays follow the same steps as fans, keyed by the enclosure URI
                	// plus /powerSupply/bay/ and the bay number.
                	if(null!= enclosureVO && enclosureVO.getPowerSupplies() != null){
		            	for(PowerSupplyVO powerSupply : enclosureVO.getPowerSupplies()){
		            		if(powerSupply.devicePresence.equalsIgnoreCase("Present")){
		            			String powerSupplyUri = enclosureVO.getUri()+"/powerSupply/bay/"+powerSupply.bayNumber;

		            			powerSupplyData = new ResourceData(getResourceKey("powersupplies", getResourceName(enclosureVO.getName(), powerSupply), getPowerSupplyIdentifierList(enclosureVO.getUri(), powerSupply)));// Resource Identification
		            			oneViewDataSource.setEnclosurePowerSupplyData(powerSupplyUri, powerSupplyData);
		            			collectResourceHealth(powerSupply.status, powerSupplyData);
		            			try {
		            				Collection<MetricData> metricData = getPowerMetricList(powerSupply, enclosureVO, oneViewDataSource.getOneViewUserData());
		                  			collectResourceMetrics(metricData, powerSupplyData);
		                  		} catch (Exception ex) {
		                  			logger.error("Error ocurred while collecting about me metrics for PowerSupply "+ powerSupplyUri, ex);
		                  		}
		                  	   try {
		                  		    updateRelationShips(getParentResourceKey(enclosureVO.getUri()), getChildResourceKey(powerSupplyUri));
		                  		} catch (Exception e) {
		                  			logger.error("Error ocurred while setting up relationship between Enclosure & PowerSupply ",e);
		                  		}
		            		}
		            	}

		            	// Called inside this block, so CI appliance bays are built only when the
		            	// enclosure reports a non-null power supply list.
		            	collectCIAppliancesResourceData(enclosureVO);
		            }
		        }
			}
		} catch (Exception e) {
			logger.error("Error ocurred while collecting Enclosure Resource from EnclosureAdapter()",e);
		}
		return oneViewDataSource.getEnclosureData();
	}

	/**
	 * Builds a resource for each present CI appliance bay, keyed by the enclosure URI plus
	 * /ciAppliance/bay/ and the bay number. Each resource is stored, given health and property
	 * metrics, and linked as a child of the enclosure. A null bay list builds nothing.
	 */
	private void collectCIAppliancesResourceData(EnclosureVO enclosureVO){
		if(null!= enclosureVO && enclosureVO.getApplianceBays() != null){
        	ResourceData applianceData = null;

        	for(ApplianceVO ciApplianceVO : enclosureVO.getApplianceBays()){
  		      // The constant comes first in this test, so a null devicePresence counts as not
  		      // present and the bay is skipped.
  		      if(!"Present".equalsIgnoreCase(ciApplianceVO.getDevicePresence())){
  		       continue;
  		      }

        		String applianceUri = enclosureVO.getUri()+"/ciAppliance/bay/"+ciApplianceVO.getBayNumber();

        		applianceData = new ResourceData(getResourceKey("ci-appliances", getResourceName(enclosureVO.getName(), ciApplianceVO), getApplianceIdentifierList(enclosureVO.getUri(), ciApplianceVO)));
    			// Stored before the relationship so getChildResourceKey can resolve applianceUri.
    			oneViewDataSource.setEnclosureApplianceData(applianceUri, applianceData);
    			collectResourceHealth(ciApplianceVO.getStatus(), applianceData);
    			try {
    				Collection<MetricData> metricData = getApplianceMetricList(ciApplianceVO, enclosureVO, oneViewDataSource.getOneViewUserData());
        			collectResourceMetrics(metricData, applianceData);
        		} catch (Exception ex) {
        			logger.error("Error ocurred while collecting about me metrics for CI Appliance "+ applianceUri, ex);
        		}
    		   try {
    			    updateRelationShips(getParentResourceKey(enclosureVO.getUri()), getChildResourceKey(applianceUri));
    			} catch (Exception e) {
    				logger.error("Error ocurred while setting up relationship between Enclosure & CI Appliance ",e);
    			}
        	}
        }
	}

   // This will build all the enclosure metrics
	private Collection<MetricData> getEncMetricList(EnclosureVO encVO ,UserData oneViewObject, EnclosureServiceDelegate serviceDelegate, String uuid){
	    // Builds the model, parent rack and parent OneView host metrics first, then adds readings
	    // from the utilization data. All these metrics share one timestamp taken here.
	    Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
	    long currentTime = System.currentTimeMillis();
	    MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP,MODEL });
	    MetricData metricData = new MetricData(mKey, currentTime,encVO.getEnclosureType());// fetching the ENCLOSURE model type
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_RACK_NAME });
	    metricData = new MetricData(mKey, currentTime,encVO.getRackName());// fetching the Rack name
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ONEVIEW });
	    metricData = new MetricData(mKey, currentTime,oneViewObject.getHost());// fetching the ONEVIEW name
	    metricDatalist.add(metricData);

	    // No local try surrounds this call, so its exception reaches getResourceData. That handler
	    // logs it, and the enclosure then gets none of this method's metrics, including the three
	    // built above.
	    UtilizationDataVO utilizationData =  serviceDelegate.getEnclosureUtilizationData(uuid);// Fetching the UtilizationData for Enclosure
	    EnclosureMetrics enclosureMetrics = new EnclosureMetrics();
	    // A null metric list leaves only the three property metrics.
	    if(utilizationData.getMetricList() != null) {
	    	for (MetricDataVO metricDataVO : utilizationData.getMetricList()) {
	    		// Only the first sample of a metric is read, and only when at least one sample
	    		// exists.
	    		if (metricDataVO.metricName.equalsIgnoreCase(MetricKeyGenerator.TEMPERATURE) &&
	    				metricDataVO.metricSamples.length >0) {
	    			Double temperatureMetricCapacity =  metricDataVO.metricCapacity.doubleValue(); // Fetching the Temperature resource capacity metric from OV
	    			// The sample's string form is split on commas, and the second field is kept
	    			// with spaces and closing brackets removed. For example, a sample printing as
	    			// [1000, 35] gives 35.
	    			Double tempMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1].replaceAll(" ", "").replaceAll("]", "")); //Fetching the samples for temperature metric
	    			// intValue truncates the reading, so 35.9 is stored as 35.
	    			enclosureMetrics.setTemperature(tempMetrics.intValue());
	    			metricDatalist.add(enclosureMetrics.getTemperatureMetricData());
	    			enclosureMetrics.setTemperatureMax(temperatureMetricCapacity.intValue());
	    			metricDatalist.add(enclosureMetrics.getTemperatureMaxMetricData());
	    			// Adds a percent metric when the capacity is above zero; for example, a
	    			// reading of 35 with capacity 50 gives 70.
	    			checkAddMetricCapacity(enclosureMetrics, metricDatalist, temperatureMetricCapacity, tempMetrics, metricDataVO.metricName);
	    		}
	    		if (metricDataVO.metricName.equalsIgnoreCase(MetricKeyGenerator.POWER)&&
	    				metricDataVO.metricSamples.length >0) {
	    			Double powerMetricCapacity =  metricDataVO.metricCapacity.doubleValue(); // Fetching the Power resource capacity metric from OV
	    			Double powerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1].replaceAll(" ", "").replaceAll("]", "")); //Fetching the samples for power metric
	    			enclosureMetrics.setPower(powerMetrics.intValue());
	    			metricDatalist.add(enclosureMetrics.getPowerMetricData());
	    			enclosureMetrics.setPowerCapacity(powerMetricCapacity.intValue());
	    			metricDatalist.add(enclosureMetrics.getPowerMaxMetricData());
	    			// For example, a power reading of 1200 against capacity 1600 adds a power
	    			// percent of 75.
	    			checkAddMetricCapacity(enclosureMetrics, metricDatalist, powerMetricCapacity, powerMetrics, metricDataVO.metricName);
	    		}
	    		if(metricDataVO.metricName.equalsIgnoreCase(MetricKeyGenerator.PEAKPOWER)&&
	    				metricDataVO.metricSamples.length>0){
	    			// Peak power uses the same sample parsing but gets no capacity or percent
	    			// metric.
	    			Double powerMetrics = Double.parseDouble(metricDataVO.metricSamples[0].toString().split(",")[1].replaceAll(" ", "").replaceAll("]", ""));
	    			enclosureMetrics.setPeakPower(powerMetrics.intValue());
	    			metricDatalist.add(enclosureMetrics.getPeakPowerMetricData());
	    		}
	    	}
	    }
	   return metricDatalist;
	}

	/**
	 * Adds the parent rack name to each enclosure that the relationship map lists as a child of a
	 * racks resource. getResourceData must have stored those enclosures first, since
	 * buildEncParentNameMetric looks them up by URI. Any exception is logged and ends the scan.
	 */
	public void getEncAboutMeMetricList() {
		try {
			for (ResourceKey resKey : oneViewDataSource.relationshipsMap.keySet()) {
				if (resKey.getResourceKind().equals("racks")) {
					Collection<ResourceKey>childResKeys = oneViewDataSource.relationshipsMap.get(resKey);
					for (ResourceKey eachResKey : childResKeys) {
						if (eachResKey.getResourceKind().equals("enclosures")) {
							//build Rack name metric to Enclosure resource key
							buildEncParentNameMetric(resKey, eachResKey, "racks");// Set the parent Rack name
						}
					}
				}
			}
		} catch(Exception e) {
			logger.error("Error ocurred while collecting Enclosure about me metrics  from EnclosureAdapter()", e);
		}
	}

	// To set up the Rack Name metric to the enclosure
	public void buildEncParentNameMetric(ResourceKey parentResourceKey, ResourceKey encResourceKey, String parentType) {
		// Only the racks parent type yields a metric key; any other type leaves mKey null, and
		// nothing is added.
		MetricData metricData = null;
		MetricKey mKey = null;
		long currentTime = System.currentTimeMillis();
		Collection<MetricData> metricDataList = new ArrayList<MetricData>();

		if (parentType.equals("racks")) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_RACK_NAME }); // for Rack name metric
		}

		if (mKey != null) {
			metricData = new MetricData(mKey, currentTime,parentResourceKey.getResourceName());
			metricDataList.add(metricData);
			// The enclosure URI comes from the key's IDENTIFIER_1 identifier, matched ignoring
			// case, which getIdentifierList set to that URI. The metric is added to the
			// ResourceData stored under that URI, and the loop stops at the first match.
			for (ResourceIdentifierConfig idObj : encResourceKey.getIdentifiers()) {
				if (IEnclosureAdapter.Identifiers.IDENTIFIER_1.toString().equalsIgnoreCase(idObj.getKey()) && idObj.getValue() != null) {
					String encUri = idObj.getValue();
					ResourceData enclosureResourceData = oneViewDataSource.getEnclosureData().get(encUri);
					enclosureResourceData.addData(metricDataList);
					break;
				}
			}
		}
	}

	// This will build all the power metrics
	private Collection<MetricData> getPowerMetricList(PowerSupplyVO powerSupplyVO ,EnclosureVO encVO, UserData oneViewObject){
		// Builds model, parent enclosure name and OneView host metrics for a power supply bay. The
		// enclosure name comes from the key resourceKeyFactory builds for the enclosure URI, not
		// from the enclosure object.
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
	    long currentTime = System.currentTimeMillis();
	    MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP,MODEL });
	    MetricData metricData = new MetricData(mKey, currentTime,powerSupplyVO.getModel()); // fetching the Power Supply model type
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ENC_NAME });
	    ResourceKey encResKey = resourceKeyFactory.getEnclosureKey(encVO.getUri());
	    metricData = new MetricData(mKey, currentTime,encResKey.getResourceName()); // fetching the Parent Enclosure name
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ONEVIEW });
	    metricData = new MetricData(mKey, currentTime,oneViewObject.getHost()); // fetching the OneView host name
	    metricDatalist.add(metricData);

	    return metricDatalist;

	}

	// This will build all the Fan metrics
	private Collection<MetricData> getFanMetricList(FanVO fanVO ,EnclosureVO enclosureVO, UserData oneViewObject){
		// Builds the same three metrics as the power supply list, for a fan bay.
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
	    long currentTime = System.currentTimeMillis();
	    MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP,MODEL });
	    MetricData metricData = new MetricData(mKey, currentTime,fanVO.getModel());// fetching the Fan model type
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ENC_NAME });
	    ResourceKey encResKey = resourceKeyFactory.getEnclosureKey(enclosureVO.getUri());
	    metricData = new MetricData(mKey, currentTime,encResKey.getResourceName());// fetching the Parent Enclosure name
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ONEVIEW });
	    metricData = new MetricData(mKey, currentTime,oneViewObject.getHost());// fetching the Oneview host name
	    metricDatalist.add(metricData);

	    return metricDatalist;

	}
	
	private Collection<MetricData> getApplianceMetricList(ApplianceVO applianceVO ,EnclosureVO enclosureVO, UserData oneViewObject){
		// Builds the same three metrics as the fan and power supply lists, plus the appliance
		// serial number.
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
	    long currentTime = System.currentTimeMillis();
	    MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP,MODEL });
	    MetricData metricData = new MetricData(mKey, currentTime,applianceVO.getModel());// fetching the Appliance model type
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ENC_NAME });
	    ResourceKey encResKey = resourceKeyFactory.getEnclosureKey(enclosureVO.getUri());
	    metricData = new MetricData(mKey, currentTime,encResKey.getResourceName());// fetching the Parent Enclosure name
	    metricDatalist.add(metricData);

	    mKey = new MetricKey(true, new String[] { HPE_GROUP,PARENT_ONEVIEW });
	    metricData = new MetricData(mKey, currentTime,oneViewObject.getHost());// fetching the Oneview host name
	    metricDatalist.add(metricData);
       
	    mKey = new MetricKey(true, new String[] { HPE_GROUP, SERIAL_NUMBER });
	    metricData = new MetricData(mKey, currentTime,applianceVO.getSerialNumber());// fetching the Appliance serial number
	    metricDatalist.add(metricData);
	    
	    return metricDatalist;

	}

	// To check if the given URI belongs to server hardware managed by the OneView
	@Override
	public boolean hasServerHardware(String uri) {
		// A URI counts as server hardware only when it is a key of the data source's server
		// hardware map, so hardware not yet stored there is not recognized.
		if(oneViewDataSource.getServerHardwareData().containsKey(uri)){ // check if the OneView is managing HardWare with URI asked for EnclosureAdapter
			return true;
		}
		return false;
	}



	public boolean hasServerHardware(EnclosureVO encl) {
		// Returns true at the first device bay whose URI is known server hardware; an enclosure
		// with no devices gives false.
		for(DeviceVO device : encl.getDevices()){
			if(hasServerHardware(device.deviceUri)){
				return true;
			}
		}
		return false;
	}

	private boolean hasEnclosure(String uri){
		// Returns true only for URIs already stored through setEnclosureData.
		if(oneViewDataSource.getEnclosureData().containsKey(uri)){ // check if the OneView is managing an Enclosure with URI asked for EnclosureAdapter
			return true;
		}
		return false;
	}

	// Will build the resource identifiers for enclosures and their fan, power supply and CI appliance bays
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		// Creates one ResIdentifier per constant of the enum that matches the object's type, then
		// sets a value only on the IDENTIFIER_1 entry. An enclosure gets its full URI; a bay gets
		// a path without the enclosure prefix, such as /fan/bay/4. Any other object type gives an
		// empty list.
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if(obj instanceof EnclosureVO){
		    EnclosureVO resource = (EnclosureVO)obj;

		    for (Identifiers id : Identifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for(ResIdentifier resId: identifierList){
				if(resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())){
					resId.setValue(resource.getUri());
				}
			}
		}
		else if(obj instanceof FanVO){
			FanVO fan = (FanVO)obj;
			for (FanIdentifiers id : FanIdentifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for(ResIdentifier resId: identifierList){
				if(resId.getId().equalsIgnoreCase(FanIdentifiers.IDENTIFIER_1.toString())){
					resId.setValue("/fan/bay/"+fan.bayNumber);
				}
			}
		}else if(obj instanceof PowerSupplyVO){
			PowerSupplyVO powerSupply = (PowerSupplyVO)obj;
			for (PowerSupplyIdentifiers id : PowerSupplyIdentifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for(ResIdentifier resId: identifierList){
				if(resId.getId().equalsIgnoreCase(PowerSupplyIdentifiers.IDENTIFIER_1.toString())){
					resId.setValue("/powerSupply/bay/"+powerSupply.bayNumber);
				}
			}
		}else if(obj instanceof ApplianceVO){
			ApplianceVO ciApplianceVO = (ApplianceVO)obj;
			for (ApplianceIdentifiers id : ApplianceIdentifiers.values()) {
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}

			for(ResIdentifier resId: identifierList){
				if(resId.getId().equalsIgnoreCase(ApplianceIdentifiers.IDENTIFIER_1.toString())){
					resId.setValue("/ciAppliance/bay/"+ciApplianceVO.getBayNumber());
				}
			}
		}

		return identifierList;
	}

	private Collection<ResIdentifier> getFanIdentifierList(String enclosureUri, FanVO fan){
		// Prefixes every identifier value with the enclosure URI, so IDENTIFIER_1 becomes, for
		// example, /rest/enclosures/abc123/fan/bay/4, matching the fan URI used as its data source
		// key.
		Collection<ResIdentifier> identifierList = getIdentifierList(fan);
		for (ResIdentifier resIdentifier: identifierList){
			resIdentifier.setValue(enclosureUri+resIdentifier.getValue());
		}
		return identifierList;
	}

	private Collection<ResIdentifier> getPowerSupplyIdentifierList(String enclosureUri, PowerSupplyVO powerSupply) {
		// Applies the same prefixing as getFanIdentifierList, giving the power supply URI used as
		// its data source key.
		Collection<ResIdentifier> identifierList = getIdentifierList(powerSupply);
		for (ResIdentifier resIdentifier: identifierList){
			resIdentifier.setValue(enclosureUri+resIdentifier.getValue());
		}
		return identifierList;
	}
	
	private Collection<ResIdentifier> getApplianceIdentifierList(String enclosureUri, ApplianceVO applianceVO) {
		// Applies the same prefixing, giving the CI appliance URI used as its data source key.
		Collection<ResIdentifier> identifierList = getIdentifierList(applianceVO);
		for (ResIdentifier resIdentifier: identifierList){
			resIdentifier.setValue(enclosureUri+resIdentifier.getValue());
		}
		return identifierList;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) { // finding key of the parent ENCLOSURE or LOGICALENCLOSURE
		// An enclosure URI is checked first; a logical enclosure URI is checked only when the
		// OneView version supports logical enclosures. An unknown key returns null, which callers
		// pass to updateRelationShips unchanged.
		ResourceKey rk =null;
		if(oneViewDataSource.getEnclosureData().containsKey(key)){ // if the key is a known enclosure URI
			rk = oneViewDataSource.getEnclosureData().get(key).getResourceKey();
		}else if(ResourceValidator.doesOneViewHaveLogicalEnclosure(oneViewDataSource.getOneviewVersion())){
			if(oneViewDataSource.getLogicalEnclosureData().containsKey(key)){
				rk = oneViewDataSource.getLogicalEnclosureData().get(key).getResourceKey();
			}
		}
		return rk;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		// Looks the URI up in the server hardware, fan, power supply, CI appliance and enclosure
		// maps in that order, and returns the first match or null.
		ResourceKey rk =null;
		if(oneViewDataSource.getServerHardwareData().containsKey(key)){
			rk = oneViewDataSource.getServerHardwareData().get(key).getResourceKey();
		}
		else if(oneViewDataSource.getEnclosureFanData().containsKey(key)){
			rk = oneViewDataSource.getEnclosureFanData().get(key).getResourceKey();
		}
		else if(oneViewDataSource.getEnclosurePowerSupplyData().containsKey(key)){
			rk = oneViewDataSource.getEnclosurePowerSupplyData().get(key).getResourceKey();
		}else if(oneViewDataSource.getEnclosureApplianceData().containsKey(key)){
			rk = oneViewDataSource.getEnclosureApplianceData().get(key).getResourceKey();
		}else if(oneViewDataSource.getEnclosureData().containsKey(key)){
			rk = oneViewDataSource.getEnclosureData().get(key).getResourceKey();
		}
		return rk;
	}

	private String getResourceName(String enclosureName, Object encBayObj){
		// Joins the enclosure name, the bay kind and the bay number; for example, Enc1 with power
		// supply bay 2 gives Enc1 power supply bay 2. Other object types give null.
		String resourceName = null;
		if(encBayObj instanceof FanVO){
			FanVO fan = (FanVO)encBayObj;
			resourceName = enclosureName+" fan bay "+fan.bayNumber.toString();
		}else if(encBayObj instanceof PowerSupplyVO){
			PowerSupplyVO powerSupply = (PowerSupplyVO)encBayObj;
			resourceName = enclosureName+" power supply bay "+powerSupply.bayNumber.toString();
		}else if(encBayObj instanceof ApplianceVO){
			ApplianceVO applianceVO = (ApplianceVO)encBayObj;
			resourceName = enclosureName+" CI appliance bay "+applianceVO.getBayNumber().toString();
		}
		return resourceName;
	}

	private boolean hasLogicalEnclosure(String Uri){
		// Returns false whenever the OneView version lacks logical enclosures, without consulting
		// the logical enclosure map.
		if(ResourceValidator.doesOneViewHaveLogicalEnclosure(oneViewDataSource.getOneviewVersion())){
			if(oneViewDataSource.getLogicalEnclosureData().containsKey(Uri)){
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Get Enclosure Remote Support Metrics from vROPs db of the last 
	 * collection cycle and build the metric data from them.
	 */
	private Collection<MetricData> getPreviousEntitlementMetrics(EnclosureVO enclosureVO){
		// Reads last cycle's remote support values for this enclosure, which are null when no
		// resource ID is found for its URI, and turns them into metric data.
		Map<String,Integer> metricsMap =  getLatestEnclosureRemoteSupportMetricsFromVrops(enclosureVO.getUri());
		return buildEntitlementMetrics(metricsMap);
	}
	
	/**
	 * collection of Enclosure Remote Support Metrics
	 * Enclosure Remote Support State is taken from the enclosure supportState property
	 * @param enclosureVO
	 * @param resourceData
	 * @throws Exception
	 */
	private void collectEnclosureRemoteSupportMetrics(EnclosureVO enclosureVO,ResourceData resourceData) throws Exception{
		Collection<MetricData> mdList = null;
		try{
			// With live collection on, entitlement metrics are fetched only if the enclosure's
			// support state is enabled and its remote support settings report support enabled.
			// Otherwise a single support-enabled metric of 0 is reported.
			if(oneViewDataSource.isCollectRSMetrics()){
				//EntitlementMetrics are collected only when the remote support state of the enclosure is enabled
				if(AdapterUtility.isRemoteSupportStateEnabled(enclosureVO.getSupportState())){
					EnclosureServiceDelegate serviceDelegate = new EnclosureServiceDelegate(logger, oneViewDataSource);
					EnclosureRemoteSupportVO remoteVO = serviceDelegate.getEnclosureRemoteSupportSettings(enclosureVO.getRemoteSupportUri());
					if(remoteVO.isSupportEnabled()){
						EnclosureEntitlementsVO entitleVO = serviceDelegate.getEnclosureEntitlementSettings(remoteVO.getEntitlementUri());
						mdList = getEntitlementMetrics(entitleVO);
					}	
				}
				if(mdList==null){
					mdList = new ArrayList<MetricData>();
					String []supportEnabledKey = {HPE_GROUP,"remote-support","support-enabled"};
					// Joins the key path with |, giving HP-Badge|remote-support|support-enabled.
					String stateKey = String.join("|", supportEnabledKey);
					Map<String,Integer> metricsMap = new HashMap<String,Integer>();
					metricsMap.put(stateKey, 0);
					mdList = buildEntitlementMetrics(metricsMap);
				}
			}else{
				//getting metrics of last collection from vRops db 
				if(AdapterUtility.isRemoteSupportStateEnabled(enclosureVO.getSupportState())){
					mdList = getPreviousEntitlementMetrics(enclosureVO);
					//no previous metrics found, fetch from oneview and set metrics.
					if(mdList!= null && mdList.isEmpty()){
						EnclosureServiceDelegate serviceDelegate = new EnclosureServiceDelegate(logger, oneViewDataSource);
						EnclosureRemoteSupportVO remoteVO = serviceDelegate.getEnclosureRemoteSupportSettings(enclosureVO.getRemoteSupportUri());
						if(remoteVO.isSupportEnabled()){
							EnclosureEntitlementsVO entitleVO = serviceDelegate.getEnclosureEntitlementSettings(remoteVO.getEntitlementUri());
							mdList = getEntitlementMetrics(entitleVO);
						}
					}
				}
			}
			if(mdList!=null){
				collectResourceMetrics(mdList, resourceData);
			}
		}catch(Exception ex){
			// Errors are logged here and not rethrown, so getResourceData goes on to the
			// enclosure's bays.
			logger.error("Error while collecting Enclosure Remote Support Metrics", ex);
		}		
	}
	
	/**
	 * This method is called to get bulk resourceID map once.
	 * @return map of enclosure resource identifier to resourceID
	 */
	Map<String,String> getEnclosuresResourceIDMap(){
		// Fetched once per adapter instance and returned from the cache afterwards, even if
		// enclosures are added later. A null result is fetched again on the next call.
		if(resourceIdMap == null){
			resourceIdMap = AdapterUtility.getResourceIdentifierToResourceIDMap("enclosures", "enclosures_ID", oneViewDataSource);
		}
		return resourceIdMap;
	}
	/**
	 * This method is called to get enclosure resourceID from the resource identifier value
	 * @param uri
	 * @return the resourceID, or null if not found
	 */	
	String getEnclosuresResourceIDByUri(String uri){
		Map<String,String> idMap =  getEnclosuresResourceIDMap();
		// Returns null when the map is null or has no entry for the URI.
		if((idMap != null) && (idMap.containsKey(uri))){
			return idMap.get(uri);
		}
		return null;
	}	
	/**
	 *
	 * Get Enclosure Remote Support Metrics from vROPs db
	 */
	Map<String,Integer> getLatestEnclosureRemoteSupportMetricsFromVrops(String uri){
		Map<String,Integer> rsMetrics = null;
		String resourceID = getEnclosuresResourceIDByUri(uri);
		
		// Without a resource ID, no metrics lookup is made and null is returned.
		if(resourceID != null){
			rsMetrics = AdapterUtility.getRemoteSupportMetrics(resourceID, oneViewDataSource);
		}
		return rsMetrics;
	}
	
	/**
	 * This method will be called to add Metric Capacity and percent
	 * @param encMetrics
	 * @param metricDatalist
	 * @param metricCapacity
	 * @param metric
	 * @param metricName
	 */
	private void checkAddMetricCapacity(EnclosureMetrics encMetrics, Collection<MetricData> metricDatalist, Double metricCapacity, Double metric, String metricName){
		Double zeroMetric = 0.0;
		// Double.compare skips zero or negative capacity, so no division by zero occurs. A metric
		// name other than temperature or power computes the percent but adds nothing.
		if(Double.compare(metricCapacity, zeroMetric) > 0){
			Double percentValue = (metric/metricCapacity)*100;
			if(metricName.equalsIgnoreCase(MetricKeyGenerator.TEMPERATURE)){
				encMetrics.setTemperaturePercent(percentValue.intValue());
				metricDatalist.add(encMetrics.getTemperaturePercentMetricData());
			}else if(metricName.equalsIgnoreCase(MetricKeyGenerator.POWER)){
				encMetrics.setPowerPercent(percentValue.intValue());
				metricDatalist.add(encMetrics.getPowerPercentMetricData());
			}
		}
	}

}
