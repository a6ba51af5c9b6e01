/*
 * Runs one collection cycle for a OneView adapter instance over a single shared OneViewDataSource,
 * and also checks connections and copies credentials into it. collectData clears the cached state
 * and records the adapter instance and its monitoring resources. It then decides whether
 * remote-support metrics are due and runs the resource adapters in a fixed order through
 * getResourcesData. After that it stamps the collection time, links flagged root traversal-spec
 * resources to the adapter instance, and copies the relationships map into the DiscoveryResult.
 * Every adapter and both delegates read and write the same data source, so the order of calls
 * matters.
 */
package com.hp.vcops.adapter.helper;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.vcops.adapter.core.OneViewServiceDelegate;
import com.hp.vcops.adapter.core.VropsServiceDelegate;
import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.modules.alerts.AlertAdapter;
import com.hp.vcops.adapter.modules.connection.ConnectionAdapter;
import com.hp.vcops.adapter.modules.datacenter.DataCenterAdapter;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveAdapter;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveEnclosureAdapter;
import com.hp.vcops.adapter.modules.driveEnclosure.IOAdapter;
import com.hp.vcops.adapter.modules.enclosure.EnclosureAdapter;
import com.hp.vcops.adapter.modules.enclosure.EnclosureSubResourceAdapter;
import com.hp.vcops.adapter.modules.interconnect.InterconnectAdapter;
import com.hp.vcops.adapter.modules.interconnect.SasInterconnectAdapter;
import com.hp.vcops.adapter.modules.logicalEnclosure.LogicalEnclosureAdapter;
import com.hp.vcops.adapter.modules.logicalInterconnect.LogicalInterconnectAdapter;
import com.hp.vcops.adapter.modules.logicalInterconnect.SasLogicalInterconnectAdapter;
import com.hp.vcops.adapter.modules.logicalswitches.LogicalSwitchAdapter;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.network.NetworkAdapter;
import com.hp.vcops.adapter.modules.network.NetworkSetAdapter;
import com.hp.vcops.adapter.modules.ports.PortAdapter;
import com.hp.vcops.adapter.modules.rack.RackAdapter;
import com.hp.vcops.adapter.modules.serverHardware.ServerHardwareAdapter;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileAdapter;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolAdapter;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemAdapter;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeAdapter;
import com.hp.vcops.adapter.modules.switches.SwitchAdapter;
import com.hp.vcops.adapter.modules.uplinkset.UplinkSetAdapter;
import com.hp.vcops.adapter.util.AdapterUtility;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Relationships;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.openapi.ResourceData;
import com.vmware.ops.api.client.Client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Keeps no per-cycle state of its own; everything a cycle builds lives in oneViewDataSource, which
 * must stay the same object the delegates and adapters were given.
 */
public class HPOneViewAdapterHelper {
	/**
	 * The same logger is passed to both delegates and to every adapter built during collection, so
	 * their output shares this class's logger category.
	 */
	private final Logger logger = Logger.getLogger(HPOneViewAdapterHelper.class);
	/**
	 * Public and shared, so any holder of this helper can change the data source that later cycles
	 * and connection checks use.
	 */
	public OneViewDataSource oneViewDataSource;
	OneViewServiceDelegate serviceDelegate;
	VropsServiceDelegate vropsServiceDelegate;

	/**
	 * Constructor
	 * 
	 * @param _oneViewDataSource
	 */
	public HPOneViewAdapterHelper(OneViewDataSource _oneViewDataSource) {
		oneViewDataSource = _oneViewDataSource;
		// Both delegates are built once here over the same data source, so credentials set later
		// through setDataSourceCredentials reach them without rebuilding.
		this.serviceDelegate = new OneViewServiceDelegate(logger, oneViewDataSource);
		this.vropsServiceDelegate= new VropsServiceDelegate(logger, oneViewDataSource);
	}
	/**
	 * This method is used to clear all the previously cached objects, maps sets.
	 * So we have no residual effect left over from the previous run.
	 * 
	 */
	public void resetAllObjects() {
		// A single try covers every clear, so an exception on one call leaves all later caches and
		// flags as they were and is only logged.
		try {
			oneViewDataSource.getServerHardwareData().clear();
			oneViewDataSource.getEnclosureData().clear();
			oneViewDataSource.getEnclosureFanData().clear();
			oneViewDataSource.getEnclosurePowerSupplyData().clear();
			oneViewDataSource.getEnclosureApplianceData().clear();
			oneViewDataSource.getLogicalEnclosureData().clear();
			oneViewDataSource.resetServerProfileData();
			oneViewDataSource.resetNetworkData();
			oneViewDataSource.resetNetworkSetData();
			oneViewDataSource.getLogicalInterconnectData().clear();
			oneViewDataSource.getInterconnectData().clear();
			oneViewDataSource.getSwitchData().clear();
			oneViewDataSource.getLogicalSwitchData().clear();
			oneViewDataSource.getUplinkPortData().clear();
			oneViewDataSource.getDownlinkPortData().clear();
			oneViewDataSource.resetStorageVolumes();
			oneViewDataSource.resetStoragePools();
			oneViewDataSource.resetStorageSystems();

			oneViewDataSource.getDataCenterData().clear();
			oneViewDataSource.getRackData().clear();
			oneViewDataSource.getConnectionData().clear();
			oneViewDataSource.getUplinkSetData().clear();
			oneViewDataSource.getvCenterHostData().clear();
			oneViewDataSource.getRelationshipsMap().clear();
			oneViewDataSource.getRootTraversalSpecResources().clear();
			oneViewDataSource.getServerHardwareHostSystemMap().clear();
			oneViewDataSource.getvCenterVMData().clear();
			oneViewDataSource.getEnclosureModels().clear();
			oneViewDataSource.getServerHardwareEnclosureMap().clear();
			oneViewDataSource.getDriveEnclosureData().clear();
			oneViewDataSource.getCachedDriveEnclosures().clear();
			oneViewDataSource.getHardDriveData().clear();
			oneViewDataSource.getIoAdapterData().clear();
			// Cleared so that beforeMetricCollection decides afresh each cycle; only that method
			// sets it back to true.
			oneViewDataSource.setCollectRSMetrics(false);
			// Starts each cycle false, so switch collection runs only if something sets it true
			// during the cycle before getResourcesData tests it.
			oneViewDataSource.setSwitchesAvailable(false);
			
		} catch (Exception e) {
			logger.error("Error ocurred while executing resetAllObjects()", e);
		}
	}
	/**
	 * This method will gather all the resources under this adapter instance.
	 * 
	 * @param adapterInstResource
	 * @param discoveryResult
	 * @param monitoringResources
	 * @return
	 */
	public Collection<ResourceData> collectData(ResourceConfig adapterInstResource, DiscoveryResult discoveryResult,
			Collection<ResourceConfig> monitoringResources) {
		// Resetting first also empties the relationships map, so collectRelationships reports only
		// what this cycle built.
		resetAllObjects();
		oneViewDataSource.setAdapterInstResource(adapterInstResource);
		oneViewDataSource.setMonitoringResources(monitoringResources);
		// Stays null only if a throw escapes before getResourcesData returns, because that method
		// catches its own exceptions and always returns a list.
		Collection<ResourceData> resData = null;
		try {
			// The flag must be decided before the adapters run, since they read it during
			// getResourcesData; the timestamp is set after them, and traversal-spec links are
			// added to the relationships map before that map is copied out.
			beforeMetricCollection();
			resData = getResourcesData();
			afterMetricCollection();
			updateTraversalSpecRelationShips();
			// gather the relationships.
			collectRelationships(discoveryResult);

		} catch (Exception e) {
			logger.error("Error ocurred while executing collectData()", e);
		}

		return resData;
	}
	
	/**
	 * Only ever turns the flag on; if the delay check throws, the flag keeps the false value set
	 * by resetAllObjects and no remote-support metrics are gathered this cycle.
	 */
	public void  beforeMetricCollection(){
		try {
			// Check if the remote support collection delay has expired.
			long lastCollectionTime = oneViewDataSource.getLastRSMetricCollectionTime();
						
			if(AdapterUtility.checkRemoteSupportCollectionDelayExpired(lastCollectionTime)){
				oneViewDataSource.setCollectRSMetrics(true);
			}
		} catch (Exception ex) {
			logger.error("Error ocurred while determining collection for Remore Support Metrics", ex);
		}
	}
	
	/**
	 * The time is stamped only in cycles that collected remote-support metrics, so the delay is
	 * measured from the last real collection, not from the last cycle.
	 */
	public void afterMetricCollection(){
		if(oneViewDataSource.isCollectRSMetrics()){
			// Update the current time
			oneViewDataSource.setLastRSMetricCollectionTime(System.currentTimeMillis());
		}
	}

	/**
	 * For each root traversal-spec key whose flag is false, adds that key as a child of the
	 * adapter instance key. Example: keys A=false, B=true, C=false and no adapter entry yet gives
	 * adapter -> [A, C], in map iteration order. When no entry exists, the one-element list built
	 * for the first key becomes the stored value, and later keys are appended to it.
	 */
	private void updateTraversalSpecRelationShips() {

		if (null != oneViewDataSource.getRootTraversalSpecResources()) {
			for (ResourceKey resourceKey : oneViewDataSource.getRootTraversalSpecResources().keySet()) {
				Collection<ResourceKey> childResourceKeys = new ArrayList<ResourceKey>();
				// The Boolean value is unboxed here, so a null value in the map throws.
				if (!oneViewDataSource.getRootTraversalSpecResources().get(resourceKey)) {
					childResourceKeys.add(resourceKey);

					if (oneViewDataSource.relationshipsMap.containsKey(oneViewDataSource.getAdapterInstanceResourceKey())) {
						for (ResourceKey reKey : childResourceKeys) {
							oneViewDataSource.relationshipsMap.get(oneViewDataSource.getAdapterInstanceResourceKey()).add(reKey);
						}
					} else {
						oneViewDataSource.relationshipsMap.put(oneViewDataSource.getAdapterInstanceResourceKey(),
								childResourceKeys);
					}
				}
			}
		}
	}

	/**
	 * This will function will return a list of the resources that were previously
	 * being monitored - but as part of the new list supplied by the user, are no
	 * longer monitored.
	 * 
	 * @param newMonitoringResources
	 * @return
	 */
	public Collection<ResourceConfig> getNotExistingMonitoringResources(Collection<ResourceConfig> newMonitoringResources) {
		// Compares with contains, so membership follows ResourceConfig equality. Example:
		// previously monitored {A, B, C} and new {B} returns [A, C]. If the new collection is
		// null, the error is logged and the list gathered so far is returned.
		Collection<ResourceConfig> notExistingResources = new ArrayList<ResourceConfig>();

		try {
			for (ResourceConfig resourceConfig : oneViewDataSource.getMonitoringResources()) {
				if (newMonitoringResources.contains(resourceConfig) == false) {
					notExistingResources.add(resourceConfig);
				}
			}
		} catch (Exception e) {
			logger.error("Error ocurred while executing getNotExistingMonitoringResources() ", e);
		}

		return notExistingResources;
	}

	/**
	 * This method is used to generate the list of ResourceDatas. Here we also
	 * update the relationship between objects.
	 * 
	 * @return
	 */
	private Collection<ResourceData> getResourcesData() {
		// The adapters run in sequence over the shared data source, so a later adapter sees
		// whatever earlier ones cached this cycle; checkForSAS and isSynergyComposer, for
		// instance, only see enclosure models stored before they are called.
		Collection<ResourceData> rdList = new ArrayList<ResourceData>();
		try {
			ServerHardwareAdapter serverHardwareAdapter = new ServerHardwareAdapter(logger, oneViewDataSource);
			// Server hardware is always collected first because its cached data decides whether
			// any other resource type is gathered.
			rdList.addAll(serverHardwareAdapter.getResourceData().values());

			// With no hardware found, the result holds only server hardware data, and alerts are
			// not collected.
			if (ResourceValidator.foundAnyHardware(oneViewDataSource.getServerHardwareData())) {

				// Add Logical enclosure for all ServerHardwares
				if (ResourceValidator.doesOneViewHaveLogicalEnclosure(oneViewDataSource.getOneviewVersion())) {
					LogicalEnclosureAdapter logicalEncAdapter = new LogicalEnclosureAdapter(logger, oneViewDataSource);
					rdList.addAll(logicalEncAdapter.getResourceData().values());
				}

				EnclosureAdapter enclosureAdapter = new EnclosureAdapter(logger, oneViewDataSource);
				rdList.addAll(enclosureAdapter.getResourceData().values());
				
				EnclosureSubResourceAdapter enclosureSubResourceAdapter = new EnclosureSubResourceAdapter(logger, oneViewDataSource);
				rdList.addAll(enclosureSubResourceAdapter.getResourceData().values());

				LogicalInterconnectAdapter logicalInterconnectAdapter = new LogicalInterconnectAdapter(logger, oneViewDataSource);
				rdList.addAll(logicalInterconnectAdapter.getResourceData().values());

				// Add for ServerProfileAdapter
				ServerProfileAdapter serverProfileAdapter = new ServerProfileAdapter(logger, oneViewDataSource);
				rdList.addAll(serverProfileAdapter.getResourceData().values());

				// Add InterconnectAdapter
				InterconnectAdapter interconnectAdapter = new InterconnectAdapter(logger, oneViewDataSource);
				rdList.addAll(interconnectAdapter.getResourceData().values());
				
				// Switch and logical-switch data are added only when the switches flag was set
				// earlier in this cycle.
				if(oneViewDataSource.isSwitchesAvailable()){
					SwitchAdapter switchAdapter = new SwitchAdapter(logger, oneViewDataSource);
					rdList.addAll(switchAdapter.getResourceData().values());
					
					LogicalSwitchAdapter logicalSwitchAdapter = new LogicalSwitchAdapter(logger, oneViewDataSource);
					rdList.addAll(logicalSwitchAdapter.getResourceData().values());
				}

				// Uses the same model-prefix test as the drive-enclosure block below, so SAS
				// interconnects and drive enclosures are either both collected or both skipped.
				if(checkForSAS()) {
					SasLogicalInterconnectAdapter saslogicalInterconnectAdapter = new SasLogicalInterconnectAdapter(logger, oneViewDataSource);
					rdList.addAll(saslogicalInterconnectAdapter.getResourceData().values());
					
					SasInterconnectAdapter sasinterconnectAdapter = new SasInterconnectAdapter(logger, oneViewDataSource);
					rdList.addAll(sasinterconnectAdapter.getResourceData().values());
				}

				// Add ConnectionAdapter
				ConnectionAdapter connectionAdapter = new ConnectionAdapter(logger, oneViewDataSource);
				rdList.addAll(connectionAdapter.getResourceData().values());

				// Add NetworkAdapter
				NetworkAdapter networkAdapter = new NetworkAdapter(logger, oneViewDataSource);
				rdList.addAll(networkAdapter.getResourceData().values());

				// Add NetworkSetAdapter
				NetworkSetAdapter networkSetAdapter = new NetworkSetAdapter(logger, oneViewDataSource);
				rdList.addAll(networkSetAdapter.getResourceData().values());

				// Add PortAdapter
				PortAdapter portAdapter = new PortAdapter(logger, oneViewDataSource);
				rdList.addAll(portAdapter.getResourceData().values());

				// Add RackAdapter
				RackAdapter rackAdapter = new RackAdapter(logger, oneViewDataSource);
				rdList.addAll(rackAdapter.getResourceData().values());

				// Store the current metric list for Network
				networkAdapter.getMetricList();

				// Store the current metric list for serverHardwareAdapter
				serverHardwareAdapter.getMetricList();

				// Adding DataCenter Adapter info
				DataCenterAdapter dataCenterAdapter = new DataCenterAdapter(logger, oneViewDataSource);
				rdList.addAll(dataCenterAdapter.getResourceData().values());

				// Add Volumes
				StorageVolumeAdapter storageVolumeAdapter = new StorageVolumeAdapter(logger, oneViewDataSource);
				rdList.addAll(storageVolumeAdapter.getResourceData().values());

				// add storage pools
				StoragePoolAdapter storagePoolAdapter = new StoragePoolAdapter(logger, oneViewDataSource);
				rdList.addAll(storagePoolAdapter.getResourceData().values());

				// add storage systems
				StorageSystemAdapter storageSystemAdapter = new StorageSystemAdapter(logger, oneViewDataSource);
				rdList.addAll(storageSystemAdapter.getResourceData().values());
				
				// Add uplink Set
				UplinkSetAdapter uplinkSetAdapter = new UplinkSetAdapter(logger, oneViewDataSource);
				rdList.addAll(uplinkSetAdapter.getResourceData().values());
				
				// store enclosure about me metric list
				enclosureAdapter.getEncAboutMeMetricList();
				
				// add Drive enclosures for synergy enclosures
				if(isSynergyComposer()){
					DriveEnclosureAdapter driveEnclosureAdapter = new DriveEnclosureAdapter(logger, oneViewDataSource);
					rdList.addAll(driveEnclosureAdapter.getResourceData().values());
					
					DriveAdapter driveAdapter = new DriveAdapter(logger, oneViewDataSource);
					rdList.addAll(driveAdapter.getResourceData().values());
					
					IOAdapter inputOutputAdapter = new IOAdapter(logger, oneViewDataSource);
					rdList.addAll(inputOutputAdapter.getResourceData().values());
				}
				// collect alerts
				AlertAdapter oneViewAlertAdapter = new AlertAdapter(logger, oneViewDataSource);
				// Alert data is gathered for its side effects only; nothing from it is added to
				// the returned list.
				oneViewAlertAdapter.getAlertData();		
				
				
			} else {
				logger.debug("There are no server hardwares associated with registered vCenter.");
			}
			
			
			
			
		} catch (Exception e) {
			logger.error("Error occurred while executing getResourcesData()", e);
		}
		return rdList;
	}

	/**
	 * This method gathers up the relationships between resources.
	 * 
	 * @param discoveryResult
	 */
	private void collectRelationships(DiscoveryResult discoveryResult) {

		// Each map entry becomes one Relationships object; entries with a null child collection
		// add nothing to the discovery result.
		Set<Map.Entry<ResourceKey, Collection<ResourceKey>>> resourceSet = oneViewDataSource.getRelationshipsMap()
				.entrySet();
		for (Map.Entry<ResourceKey, Collection<ResourceKey>> entry : resourceSet) {
			ResourceKey parentResourceKey = entry.getKey();
			Collection<ResourceKey> childResources = entry.getValue();

			if (logger.isDebugEnabled()) {
				logger.debug("Creating parent-child relationship, parent = " + parentResourceKey);
				logger.debug("Child objects are: ");
				if (childResources != null) {
					for (ResourceKey childResource : childResources) {
						logger.debug(childResource);
					}
				}
			}

			if (childResources != null) {
				Relationships relationships = new Relationships();
				// setRelationships resets the relationships of the parent; for other
				// adapter kinds the children are added with addRelationships
				if (ResourceValidator.resetRelationshipWithNew(parentResourceKey.getAdapterKind())) {
					relationships.setRelationships(parentResourceKey, childResources);
					if (logger.isDebugEnabled()) {
						logger.debug("Resetting relationship for parent : " + parentResourceKey);
					}
				} else {
					relationships.addRelationships(parentResourceKey, childResources);
					if (logger.isDebugEnabled()) {
						logger.debug("Adding relationship for parent : " + parentResourceKey);
					}
				}

				// Each parent is added separately, so a parent with an empty child collection is
				// still sent and, under the reset branch, ends up with no children.
				discoveryResult.addRelationships(relationships);
			}
		}
	}

	/**
	 * This function is used to verify connection with OneView. The cached
	 * connection of the data source is cleared first.
	 * 
	 * @return
	 * @throws HPOneViewApiVersionException 
	 */

	public Connection checkConnection() throws HPOneViewApiVersionException, HPOneViewRestException,
	HPOneViewConnectionException {
		oneViewDataSource.setConnection(null);
		try {
			// The three catch blocks rethrow unchanged, so checked and unchecked exceptions alike
			// reach the caller as thrown. The credentials used are whatever
			// setDataSourceCredentials last stored.
			return serviceDelegate.getHpOneViewConnection(oneViewDataSource.getOneViewUserData());
		} catch (HPOneViewApiVersionException e) {
			throw e;
		} catch (HPOneViewRestException e) {
			throw e;
		} catch (HPOneViewConnectionException e) {
			throw e;
		}
	}
	
	/**
	 * Returns null on any failure and logs it at info level, so callers must test for null instead
	 * of catching an exception.
	 */
	public  Client checkVropsConnection(){	
		Client vRopsClient=null;
		try {
			vRopsClient=vropsServiceDelegate.getRestClient();
	} catch (Exception e) {
		logger.info("Exception while validating vROps credentials",e );
		
	}
	return vRopsClient;
	}

	/**
	 * Create ResourceConfig from ResourceKey
	 * 
	 * @param resourceKey
	 * @return
	 */
	public ResourceConfig getResourceConfig(ResourceKey resourceKey) {
		// A null key gives a null config. Otherwise the config is marked to be monitored and gets
		// every identifier of the key in list order; an identifier that is not a
		// ResourceIdentifierConfig fails the cast.
		ResourceConfig resourceConfig = null;
		if (resourceKey != null) {
			resourceConfig = new ResourceConfig(resourceKey);
			resourceConfig.setToBeMonitored(true);
			for (int i = 0; i < resourceKey.getIdentifiers().size(); i++) {
				resourceConfig.addResourceIdentifier((ResourceIdentifierConfig) resourceKey.getIdentifiers().get(i));
			}
		}
		return resourceConfig;

	}

	/**
	 * @param prop
	 */
	public void setDataSourceCredentials(IdentifierCredentialProperties prop) {

		// The host comes from the identifiers and the rest from the credentials; each call
		// overwrites all six fields on the shared user data, so it must run before checkConnection
		// for the new values to be used.
		oneViewDataSource.getOneViewUserData().setHost(prop.getIdentifier(UserData.HOST_IP));
		oneViewDataSource.getOneViewUserData().setUserName(prop.getCredential(UserData.USER_NAME));
		oneViewDataSource.getOneViewUserData().setPassword(prop.getCredential(UserData.PASSWORD));
		oneViewDataSource.getOneViewUserData().setDirectoryName(prop.getCredential(UserData.DIRECTORY_NAME));
		
		oneViewDataSource.getOneViewUserData().setvRopsUserName(prop.getCredential(UserData.REST_USERNAME));
		oneViewDataSource.getOneViewUserData().setvRopsPassword(prop.getCredential(UserData.REST_PASSWORD));
		
	}

	/**
	 * Iterates over the enclosure models, and if any model is synergy, returns true;
	 * otherwise false.
	 * 
	 * @return true if any model is synergy, false if else.
	 */
	boolean checkForSAS() {
		// Returns true if any cached model starts with "SY" ignoring case. Example: "sy100"
		// uppercases to "SY100" and matches, while "c7000" does not; an empty set gives false. The
		// loop keeps going after a match, but the result cannot change back.
		boolean res = false;
		HashSet<String> models = oneViewDataSource.getEnclosureModels();
		for (String model : models) {
			if (model.toUpperCase().startsWith("SY")) {
				res = true;
			}
		}

		return res;
	}
	
	/**
	 * Iterates over the enclosure models, and if any model is synergy composer, returns true;
	 * otherwise false.
	 * 
	 * @return true if any model is synergy, false if else.
	 */
	boolean isSynergyComposer() {
		// Uses exactly the same prefix test as checkForSAS, so the two always give the same answer
		// for the same cached models.
		boolean res = false;
		HashSet<String> models = oneViewDataSource.getEnclosureModels();
		for (String model : models) {
			if (model.toUpperCase().startsWith("SY")) {
				res = true;
			}
		}

		return res;
	}

	/**
	 * @param remoteSupportVO
	 * @return
	 */
	public boolean isRemoteSupportEnabled(BaseRemoteSupportVO remoteSupportVO) {
		// A null argument throws a NullPointerException here; nothing is checked first.
		return remoteSupportVO.isSupportEnabled();
	}

}
