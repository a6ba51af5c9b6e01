package com.hp.vcops.adapter.modules.model;

import com.hp.hponeview.rest.Connection;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveEnclosureVO;
import com.hp.vcops.adapter.modules.network.NetworkVO;
import com.hp.vcops.adapter.modules.ports.PortData;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolVO;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemVO;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeVO;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *Model for the Adapter, containing all the OneView related Data
 *
 */
public class OneViewDataSource {
	
	private final Logger logger = Logger.getLogger(OneViewDataSource.class);
	private UserData oneViewUserData;
	private Map <String, ResourceKey> vCenterHostData;
	//map for Virtual machine: vcenter vm uuid,  ( VM ResourceKey)
	public Map <String, Collection<ResourceKey>> vCenterVMData;
	//map for Server Hardware: Resource uri, Resource Data
	private Map <String, ResourceData> serverHardwareData;
	//map for enclousre: Resource uri, Resource Data
	private Map <String, ResourceData> enclosureData;
	//map for logicEnclosure: Resource uri, Resource Data
	private Map <String, ResourceData> logicalEnclosureData;
	//map for fan: Resource uri, Resource Data
	private Map <String, ResourceData> enclosureFanData;
	//map for PowerSupply: Resource uri, Resource Data
	private Map <String, ResourceData> enclosurePowerSupplyData;
	//map for Appliance/lcd/link dock: Resource uri, Resource Data
	private Map <String, ResourceData> enclosureApplianceData;
	//map for Server Profile: Resource uri, Resource Data
	private Map <String, ResourceData> serverProfileData;
	//map for Server Profile Obj: Resource uri, Resource Data
	private Map <String, ServerProfileVO> cachedServerProfiles;
	//map for network: Resource uri, Resource Data
	private Map <String, ResourceData> networkData;
	private Map <String, NetworkVO> cachedEthernetNetworks;
	private Map <String, NetworkVO> cachedFcNetworks;
	private Map <String, NetworkVO> cachedFcoeNetworks;
	//map for network set: Resource uri, Resource Data
	private Map <String, ResourceData> networkSetData;
	private Map <String, NetworkVO> cachedNetworkSets;	
	//map for logicalInterconnect: Resource uri, Resource Data
	private Map <String, ResourceData> logicalInterconnectData;
	//map for interconnect: Resource uri, Resource Data
	private Map <String, ResourceData> interconnectData;
	//map for Uplink Port: Resource uri, Resource Data
	private Map <String, PortData> uplinkPortData;
	//map for Downlink Port: Resource uri, Resource Data
	private Map <String, PortData> downlinkPortData;
	//map for Storage Pool: Resource uri, Resource Data
	private Map <String, ResourceData> storagePoolData;
	//map for Storage Pool Objec: Resource uri, Resource Data
	private Map <String, StoragePoolVO> cachedStoragePoolData;
	//map for Storage Volume: Resource uri, Resource Data
	private Map <String, ResourceData> storageVolumeData;
	//map for Storage Volume: Resource uri, Resource Data
	private Map <String, StorageVolumeVO> cachedStorageVolumeData;
	//map for Storage System: Resource uri, Resource Data
	private Map <String, ResourceData> storageSystemData;
	//map for Storage System Object: Resource uri, Resource Data
	private Map <String, StorageSystemVO> cachedStorageSystemData;
	//map for Rack: Resource uri, Resource Data
	private Map <String, ResourceData> rackData;
	//map for Datacenter: Resource uri, Resource Data
	private Map <String, ResourceData> dataCenterData;	
 	
	private Map <String, ResourceData> connectionData;
	private Map <String, ResourceData> uplinkSetData;
	private Map <String, ResourceData> logicalSwitchData;
	private Map <String, ResourceData> switchData;
	
	private ResourceConfig adapterInstResource;
	/**
	 * Public and also returned by getRelationshipsMap, so both paths reach the same map.
	 */
	public Map<ResourceKey, Collection<ResourceKey>> relationshipsMap = new HashMap<>();
	private Map<ResourceKey, Boolean> rootTraversalSpecResources;	
	private Collection<ResourceConfig> monitoringResources;
	/**
	 * Stays null until setOneViewVersion is called. getResourceDataForResourceUri passes it as is
	 * to the logical-enclosure check.
	 */
	protected Integer oneViewVersion = null;
	//map for host - oneview server hardware
	private Map<String, String> serverHardwareHostSystemMap;
	private HashSet<String> enclosureModels;
	private HashMap<String, String> serverHardwareEnclosureMap; 
	private HashMap<String,HashSet<String>> logicalEnclosureMap; 
	private Map<String, ResourceData> driveEnclosureData;
	//Map for Drive Enclosure object
	private Map<String, DriveEnclosureVO> cachedDriveEnclosures;
		//Map for Server Hardware - HardDrive side
	private Map<String, ResourceData> hardDriveData;
	private Map<String, ResourceData> ioAdapterData;
	
	/**
	 * Starts at 0 and changes only through its setter.
	 */
	private long lastRSMetricCollectionTime = 0L;
	private boolean collectRSMetrics = false;
	private boolean switchesAvailable = false;
	
	public boolean isSwitchesAvailable() {
		return switchesAvailable;
	}

	public void setSwitchesAvailable(boolean switchesAvailable) {
		this.switchesAvailable = switchesAvailable;
	}

	public boolean isCollectRSMetrics() {
		return collectRSMetrics;
	}

	public void setCollectRSMetrics(boolean collectRSMetrics) {
		this.collectRSMetrics = collectRSMetrics;
	}

	public long getLastRSMetricCollectionTime() {
		return lastRSMetricCollectionTime;
	}

	public void setLastRSMetricCollectionTime(long lastRSMetricCollectionTime) {
		this.lastRSMetricCollectionTime = lastRSMetricCollectionTime;
	}

	/**
	 * Returns the stored map itself, as do the other data getters, so callers that change it
	 * change this source.
	 */
	public Map<String, ResourceData> getIoAdapterData() {
		return ioAdapterData;
	}

	/**
	 * Adds or replaces the entry for this uri, as do the other set...Data(uri, data) methods. The
	 * map instance itself is never swapped.
	 */
	public void setIoAdapterData(String uri, ResourceData data) {
		this.ioAdapterData.put(uri, data);
	}

	public Map<String, ResourceData> getHardDriveData() {
		return hardDriveData;
	}

	public void setHardDriveData(String uri, ResourceData data) {
		this.hardDriveData.put(uri, data);
	}

	public Map<String, ResourceData> getDriveEnclosureData() {
		return driveEnclosureData;
	}
	
	public void setDriveEnclosureData(String uri, ResourceData data) {
		this.driveEnclosureData.put(uri, data);
	}

	public Map<String, DriveEnclosureVO> getCachedDriveEnclosures(){
		return this.cachedDriveEnclosures;
	}

	public void setOneViewVersion(Integer value){
		this.oneViewVersion = value;
	}
	
	public Integer getOneviewVersion(){
		return this.oneViewVersion;
	}
	
	
	//connection 
	protected Connection conn = null; 

	public void setConnection(Connection value) {
		conn = value;
	}
	
	public Connection getConnection(){
		return conn;
	}

	/**
	 * @return the switchData
	 */
	public Map<String, ResourceData> getSwitchData() {
		return switchData;
	}

	/**
	 * @param switchData the switchData to set
	 */
	public void setSwitchData(String uri, ResourceData switchData) {
		this.switchData.put(uri, switchData);
	}
	/**
	 * @return the logicalSwitchData
	 */
	public Map<String, ResourceData> getLogicalSwitchData() {
		return logicalSwitchData;
	}

	/**
	 * @param logicalSwitchData the logicalSwitchData to set
	 */
	public void setLogicalSwitchData(String uri, ResourceData logicalSwitchData) {
		this.logicalSwitchData.put(uri, logicalSwitchData);
	}

	/**
	 * Constructor
	 */
	public OneViewDataSource(){
		// Every map and collection is created here, so their getters never return null on a new
		// instance. The connection, the adapter resource and the OneView version stay null until
		// their setters run.
		oneViewUserData = new UserData();
		serverHardwareData = new HashMap<String, ResourceData>();
		enclosureData = new HashMap<String, ResourceData>();
		logicalEnclosureData = new HashMap<String, ResourceData>();		
		enclosureFanData = new HashMap<String, ResourceData>();
		enclosurePowerSupplyData = new HashMap<String, ResourceData>();
		enclosureApplianceData = new HashMap<String, ResourceData>();
		vCenterHostData = new HashMap<String, ResourceKey>();
		serverProfileData = new HashMap<String, ResourceData>();
		cachedServerProfiles = new HashMap<String, ServerProfileVO>();
		networkData = new HashMap<String, ResourceData>();
		cachedEthernetNetworks = new HashMap <String, NetworkVO>();
		cachedFcNetworks = new HashMap <String, NetworkVO>();
		cachedFcoeNetworks = new HashMap <String, NetworkVO>();
		networkSetData = new HashMap<String, ResourceData>();
		cachedNetworkSets = new HashMap <String, NetworkVO>();		
		logicalInterconnectData = new HashMap<String, ResourceData>();
		interconnectData = new HashMap<String, ResourceData>();
		uplinkPortData = new HashMap<String, PortData>(); 
		downlinkPortData = new HashMap<String, PortData>(); 	
		storagePoolData = new HashMap<String, ResourceData>();
		cachedStoragePoolData = new HashMap<String, StoragePoolVO>();
		storageVolumeData = new HashMap<String, ResourceData>();
		cachedStorageVolumeData = new HashMap<String, StorageVolumeVO>();
		storageSystemData = new HashMap<String, ResourceData>();
		cachedStorageSystemData = new HashMap<String, StorageSystemVO>();
		rackData = new HashMap<String, ResourceData>();
		dataCenterData = new HashMap<String, ResourceData>();
		connectionData = new HashMap<String, ResourceData>();
		uplinkSetData = new HashMap <String, ResourceData>();
		rootTraversalSpecResources = new HashMap<ResourceKey, Boolean>();
		serverHardwareHostSystemMap = new HashMap<String, String>();
		vCenterVMData = new HashMap<String, Collection<ResourceKey>>();
		driveEnclosureData = new HashMap<String, ResourceData>();
		cachedDriveEnclosures = new HashMap <String, DriveEnclosureVO>();		
		hardDriveData = new HashMap<String, ResourceData>();
		monitoringResources = new ArrayList<ResourceConfig>();
		enclosureModels = new HashSet<String>();
		serverHardwareEnclosureMap = new HashMap<String, String>(); 
		logicalEnclosureMap = new HashMap<String,HashSet<String>>();
		ioAdapterData = new HashMap<String, ResourceData>();
		switchData = new HashMap<String, ResourceData>();
		logicalSwitchData = new HashMap<String, ResourceData>();
	} 
	
	public HashSet<String> getEnclosureModels(){
		return this.enclosureModels;
	}
	
	/**
	 * Adds one model to the set; repeats are ignored and nothing is replaced.
	 */
	public void setEnclosureModels(String model) {
		this.enclosureModels.add(model);
	}
	
	/**
	 * get OneView user data - user name, password, hostname(IP)
	 * @return
	 */
	public UserData getOneViewUserData() {
		return oneViewUserData;
	}
	
	/**
	 * set OneView user data - user name, password, hostname(IP)
	 * @param oneViewUserData
	 */
	public void setOneViewUserData(UserData oneViewUserData) {
		// Replaces the UserData created by the constructor; null is stored as given.
		this.oneViewUserData = oneViewUserData;
	}
	
	/**
	 * get key-resource config map for adapter resource
	 * @return
	 */
	public ResourceConfig getAdapterInstResource() {
		return adapterInstResource;
	}
	
	/**
	 * set key-resource config map for adapter resource
	 * @param key-resource config map for adapter resource
	 */
	public void setAdapterInstResource(ResourceConfig adapterInstResource) {
		this.adapterInstResource = adapterInstResource;
	}
	
	/**
	 * Get the Relationship Map so other classes can access them
	 * @return
	 */
	public Map<ResourceKey, Collection<ResourceKey>> getRelationshipsMap() {
		return this.relationshipsMap;
	}	
	
	/**
	 * get vcenter key and vcenterHostUUID
	 * @return
	 */
	public Map<String, ResourceKey> getvCenterHostData() {
		return vCenterHostData;
	}

	/**
	 * set  vcenter key and vcenterHostUUID
	 * @param vcenter key and vcenterHostUUID
	 */
	public void setvCenterHostData(String uuid, ResourceKey rk) {
		// A second key under the same uuid replaces the first.
		this.vCenterHostData.put(uuid, rk);
	}
	
	/**
	 * get server hardware data, used for building server harware resource object
	 *  and for building collection of live metrics
	 * @return
	 */
	public Map<String, ResourceData> getServerHardwareData() {
		return serverHardwareData;
	}
	
	/**
	 * set server hardware data, used for building server harware resource object 
	 * and for building collection of live metrics
	 * @server harware data
	 */
	public void setServerHardwareData(String uri, ResourceData serverHardwareData) {
		this.serverHardwareData.put(uri, serverHardwareData);
	}

	/**
	 * get enclosure data, used for building Enclosure object
	 * @return
	 */
	public Map<String, ResourceData> getEnclosureData() {
		return enclosureData;
	}
	
	/**
	 * set enclosure data, used for building enclosure resource object
	 * @param enclosureData
	 */
	public void setEnclosureData(String uri, ResourceData enclosureData) {
		this.enclosureData.put(uri, enclosureData);
	}
	
	/**
	 * get logical enclosure data, used for building Enclosure object
	 * @return
	 */
	public Map<String, ResourceData> getLogicalEnclosureData() {
		return logicalEnclosureData;
	}
	
	/**
	 * set logical enclosure data, used for building enclosure resource object
	 * @param logicalEnclosureData
	 */
	public void setLogicalEnclosureData(String uri, ResourceData logicalEnclosureData) {
		this.logicalEnclosureData.put(uri, logicalEnclosureData);
	}

	/**
	 * get server profile data, used for building server profile resource object
	 * @return
	 */
	public Map<String, ResourceData> getServerProfileData() {
		return serverProfileData;
	}

	public void setServerProfileData(String uri, ResourceData serverProfileData) {
		this.serverProfileData.put(uri, serverProfileData);
	}
	
	public Map<String, ServerProfileVO> getCachedServerProfiles() {
		return cachedServerProfiles;
	}
	
	/**
	 * Clears the raw data and the cached objects together so no cached profile outlives its
	 * ResourceData. The map instances stay the same, so callers holding them see them empty.
	 */
	public void resetServerProfileData() {
		this.getServerProfileData().clear();
		this.getCachedServerProfiles().clear();
	}

	
	/**
	 * get network collection, used for building network resource object and
	 * building collection of metrics
	 * @return
	 */
	public Map<String, ResourceData> getNetworkData() {
		return networkData;
	}
	
	/**
	 * set network data, used for building network resource object
	 * @network data
	 */
	public void setNetworkData(String uri, ResourceData networkData) {
		this.networkData.put(uri, networkData);
	}
	
	/**
	 * get network set data
	 * @return
	 */
	public Map<String, ResourceData> getNetworkSetData() {
		return networkSetData;
	}
	
	/**
	 * set network set data, used for building network resource object
	 * @network set  data
	 */
	public void setNetworkSetData(String uri, ResourceData networkSetData) {
		this.networkSetData.put(uri, networkSetData);
	}	
				
	
	/**
	 * logical interconnect data, used for building logical interconnect 
	 * resource object and network metrics
	 * @return
	 */
	public Map<String, ResourceData> getLogicalInterconnectData() {
		return logicalInterconnectData;
	}

	/**
	 * set logical interconnect data, used for building it's resource object
	 * @param logicalInterconnectData
	 */
	public void setLogicalInterconnectData(String uri, ResourceData logicalInterconnectData) {
		this.logicalInterconnectData.put(uri, logicalInterconnectData);
	}
	
	/**
	 * get interconnect data, used for building interconnect resource object
	 * @return
	 */
	public Map<String, ResourceData> getInterconnectData() {
		return interconnectData;
	}
	
	/**
	 * set interconnect data, used for building interconnect resource object
	 * @param interconnectData
	 */
	public void setInterconnectData(String uri, ResourceData interconnectData) {
		this.interconnectData.put(uri, interconnectData);
	}
	
	/**
	 * get uplink port data, used for building uplink port resource object
	 * @return
	 */
	public Map<String, PortData> getUplinkPortData() {
		return uplinkPortData;
	}
	
	/**
	 * set uplink port data, used for building uplink port resource object
	 * @param uplinkPortData
	 */
	public void setUplinkPortData(String uri, PortData uplinkPortData) {
		this.uplinkPortData.put(uri, uplinkPortData);
	}

	/**
	 * get downlink port data, used for building downlink port resource object 
	 * @return
	 */
	public Map<String, PortData> getDownlinkPortData() {
		return downlinkPortData;
	}
	
	/**
	 * set downlink port data, used for building downlink port resource object
	 * @param downlinkPortData
	 */
	public void setDownlinkPortData(String uri, PortData downlinkPortData) {
		this.downlinkPortData.put(uri, downlinkPortData);
	}
	
	/**
	 * Builds a new map on each call, holding the same PortData objects upcast to ResourceData.
	 * Adding or removing keys in the result leaves uplinkPortData untouched, but the value objects
	 * are shared. The result is empty when no uplink ports are stored.
	 */
	public Map<String, ResourceData> getUplinkPortResourceData() {
		Map<String, ResourceData> resourcedata = new HashMap<String,ResourceData>();
		
		for(String uri : this.uplinkPortData.keySet()) {
			resourcedata.put(uri,this.uplinkPortData.get(uri));
		}
		return resourcedata;
	}
	
	/**
	 * Same as getUplinkPortResourceData, for downlink ports.
	 */
	public Map<String, ResourceData> getDownlinkPortResourceData() {		
		Map<String, ResourceData> resourcedata = new HashMap<String,ResourceData>();
		
		for(String uri : this.downlinkPortData.keySet()) {
			resourcedata.put(uri,this.downlinkPortData.get(uri));
		}

        return resourcedata;	
	}
	
	/**
	 * Get Resources that will need to be monitored by VCent
	 * @return
	 */
	public Collection<ResourceConfig> getMonitoringResources() {
		return monitoringResources;
	}
	
	/**
	 * Set resources that need to be monitored
	 * @param monitoringResources
	 */
	public void setMonitoringResources(Collection<ResourceConfig> monitoringResources) {
		// Stores the given collection itself in place of the list made by the constructor. Null is
		// stored as given.
		this.monitoringResources = monitoringResources;
	}

	public Map<String, ResourceData> getStoragePoolData() {
		return storagePoolData;
	}

	public void setStoragePoolData(String uri, ResourceData storagePoolData) {
		this.storagePoolData.put(uri, storagePoolData);
	}

	public Map<String, ResourceData> getStorageVolumeData() {
		return storageVolumeData;
	}

	public void setStorageVolumeData(String uri, ResourceData storageVolumeData) {
		this.storageVolumeData.put(uri, storageVolumeData);
	}

	public Map<String, ResourceData> getStorageSystemData() {
		return storageSystemData;
	}

	public void setStorageSystemData(String uri, ResourceData storageSystemData) {
		this.storageSystemData.put(uri, storageSystemData);
	}

	public Map<String, ResourceData> getRackData() {
		return rackData;
	}

	public void setRackData(String uri,  ResourceData rackData) {
		this.rackData.put(uri, rackData);
	}

	public Map<String, ResourceData> getDataCenterData() {
		return dataCenterData;
	}

	public void setDataCenterData(String uri,  ResourceData dataCenterData) {
		this.dataCenterData.put(uri, dataCenterData);
	}

	public Map<String, ResourceData> getEnclosureFanData() {
		return enclosureFanData;
	}

	public void setEnclosureFanData(String uri, ResourceData enclosureFanData) {
		this.enclosureFanData.put(uri, enclosureFanData);
	}

	public Map<String, ResourceData> getEnclosurePowerSupplyData() {
		return enclosurePowerSupplyData;
	}

	public void setEnclosurePowerSupplyData(String uri, ResourceData enclosurePowerSupplyData) {
		this.enclosurePowerSupplyData.put(uri, enclosurePowerSupplyData);
	}
	
	public Map<String, ResourceData> getEnclosureApplianceData() {
		return enclosureApplianceData;
	}
	
	public void setEnclosureApplianceData(String uri, ResourceData enclosureSubData) {
		this.enclosureApplianceData.put(uri, enclosureSubData);
	}

	public Map<String, ResourceData> getConnectionData() {
		return connectionData;
	}

	public void setConnectionData(String uri, ResourceData connectionData) {
		this.connectionData.put(uri, connectionData);
	}
	
	/**
	 * @return the uplinkSetData
	 */
	public Map<String, ResourceData> getUplinkSetData() {
		return uplinkSetData;
	}
	/**
	 * @param uplinkSetData the uplinkSetData to set
	 */
	public void setUplinkSetData(String uri, ResourceData uplinkSetData) {
		this.uplinkSetData.put(uri, uplinkSetData);
	} 
	/**
	 * Null until setAdapterInstResource has been given a non-null config.
	 */
	public ResourceKey getAdapterInstanceResourceKey(){
		ResourceKey rk = null;
		if(null != this.getAdapterInstResource()) {
			rk = this.getAdapterInstResource().getResourceKey();
		}
		return rk;
	}

	public Map<ResourceKey, Boolean> getRootTraversalSpecResources() {
		return rootTraversalSpecResources;
	}

	/**
	 * Null keys are skipped, so this map never holds a null key. A later call for the same key
	 * overwrites the stored hasParent value.
	 */
	public void setRootTraversalSpecResources(ResourceKey resourceKey,
			boolean hasParent) {
		if (resourceKey != null) {
			this.rootTraversalSpecResources.put(resourceKey, hasParent);
		}
	}
	
	/**
	 * Fetches a ResourceData for a resource given the Resource Uri
	 * @param resourceUri
	 * @return
	 */
	public ResourceData getResourceDataForResourceUri(String resourceUri) {
		ResourceData resourceData = null;
		try {
			
			// Lookup order matters when a uri appears in more than one map. The first map that
			// holds it and returns wins, so server hardware outranks every other kind. The result
			// is null when no map holds the uri.
			if (this.getServerHardwareData().containsKey(resourceUri)) {
				resourceData = this.getServerHardwareData().get(resourceUri);
				return resourceData;
			}
			// Logical enclosures are consulted at this early point only when the stored OneView
			// version passes the check. Otherwise the lookup reaches them only at the end.
			if (ResourceValidator.doesOneViewHaveLogicalEnclosure(this.getOneviewVersion()) 
					&& this.getLogicalEnclosureData().containsKey(resourceUri)) {
				
				resourceData = this.getLogicalEnclosureData().get(resourceUri);
				return resourceData;
			}
			if (this.getEnclosureData().containsKey(resourceUri)) {
				resourceData = this.getEnclosureData().get(resourceUri);
				return resourceData;
			}
			// interconnect and logical interconnect matches do not end the lookup
			if (this.getInterconnectData().containsKey(resourceUri)) {
				resourceData = this.getInterconnectData().get(resourceUri);
			}
			// For a uri held in both, the logical interconnect entry replaces the interconnect
			// one. Either one stays the result unless a later map with an early return also holds
			// the uri.
			if (this.getLogicalInterconnectData().containsKey(resourceUri)) {
				resourceData = this.getLogicalInterconnectData().get(resourceUri);
			}
			if (this.getDataCenterData().containsKey(resourceUri)) {
				resourceData = this.getDataCenterData().get(resourceUri);
				return resourceData;
			}
			if (this.getServerHardwareData().containsKey(resourceUri)) {
				resourceData = this.getServerHardwareData().get(resourceUri);
				return resourceData;
			}
			if (this.getConnectionData().containsKey(resourceUri)) {
				resourceData = this.getConnectionData().get(resourceUri);
				return resourceData;
			}
			if (this.getNetworkData().containsKey(resourceUri)) {
				resourceData = this.getNetworkData().get(resourceUri);
				return resourceData;
			}
			if (this.getNetworkSetData().containsKey(resourceUri)) {
				resourceData = this.getNetworkSetData().get(resourceUri);
				return resourceData;
			}
			if (this.getRackData().containsKey(resourceUri)) {
				resourceData = this.getRackData().get(resourceUri);
				return resourceData;
			}
			if (this.getServerProfileData().containsKey(resourceUri)) {
				resourceData = this.getServerProfileData().get(resourceUri);
				return resourceData;
			}
			// PortData values are assigned straight to ResourceData here, so PortData is a
			// ResourceData type.
			if (this.getDownlinkPortData().containsKey(resourceUri)) {
				resourceData = this.getDownlinkPortData().get(resourceUri);
				return resourceData;
			}
			if (this.getUplinkPortData().containsKey(resourceUri)) {
				resourceData = this.getUplinkPortData().get(resourceUri);
				return resourceData;
			}
			if (this.getUplinkSetData().containsKey(resourceUri)) {
				resourceData = this.getUplinkSetData().get(resourceUri);
				return resourceData;
			}
			if (this.getDriveEnclosureData().containsKey(resourceUri)) {
				resourceData = this.getDriveEnclosureData().get(resourceUri);
				return resourceData;
			}
			if (this.getStoragePoolData().containsKey(resourceUri)) {
				resourceData = this.getStoragePoolData().get(resourceUri);
				return resourceData;
			}
			if (this.getStorageSystemData().containsKey(resourceUri)) {
				resourceData = this.getStorageSystemData().get(resourceUri);
				return resourceData;
			}
			if (this.getStorageVolumeData().containsKey(resourceUri)) {
				resourceData = this.getStorageVolumeData().get(resourceUri);
				return resourceData;
			}
			// There is no version check here, so logical enclosures are found even when the
			// earlier gated check was skipped. A match here replaces an interconnect or logical
			// interconnect result.
			if (this.getLogicalEnclosureData().containsKey(resourceUri)) {
				resourceData = this.getLogicalEnclosureData().get(resourceUri);
			}
		} catch (Exception e) {
			// Any exception is logged and the method returns whatever was found before it, which
			// may be null, so callers must handle a null result either way.
			logger.error("Error occured while mapping resourceUri to ResourceData", e);			
		}		
		return resourceData;
	}

	/**
	 * @return the serverHardwareHostSystemMap
	 */
	public Map<String, String> getServerHardwareHostSystemMap() {
		return serverHardwareHostSystemMap;
	}

	/**
	 * @param serverHardwareHostSystemMap the serverHardwareHostSystemMap to set
	 */
	public void setServerHardwareHostSystemMap(String key, String value) {
		// A later value for the same key replaces the earlier one.
		this.serverHardwareHostSystemMap.put(key, value);
	}

	/**
	 * get vCenterVMData
	 * @return
	 */
	public Map<String, Collection<ResourceKey>> getvCenterVMData() {
		return vCenterVMData;
	}

	/**
	 * set  VMUUID and VM Resource key
	 * @param VMUUID and VM Resource key
	 */
	public void setvCenterVMData(String uuid, ResourceKey rk) {
		// Values are lists, so the same key added several times for one uuid is kept each time.
		// The first call for a uuid creates its list.
		Collection<ResourceKey> temp_rk = new ArrayList<ResourceKey>();
		temp_rk.add(rk);
		if(this.vCenterVMData.containsKey(uuid)){
			this.vCenterVMData.get(uuid).add(rk);
		} else {
			this.vCenterVMData.put(uuid, temp_rk);
		}
	}

	/**
	 * @return the serverHardwareEnclosureMap
	 */
	public Map<String, String> getServerHardwareEnclosureMap() {
		return serverHardwareEnclosureMap;
	}

	/**
	 * @param serverHardwareEnclosureMap the serverHardwareEnclosureMap to set
	 */
	public void setServerHardwareEnclosureMap(String key, String value) {
		// A later value for the same server hardware key replaces the earlier one.
		serverHardwareEnclosureMap.put(key, value);
	}

	/**
	 * @return the logicalEnclosureMap
	 */
	public HashMap<String, HashSet<String>> getLogicalEnclosureMap() {
		return logicalEnclosureMap;
	}

	/**
	 * @param logicalEnclosureMap the logicalEnclosureMap to set
	 */
	public void setLogicalEnclosureMap(String logicalEncl, String encl) {
		// Values are sets, so adding the same enclosure twice under one logical enclosure keeps
		// one entry. The first call for a logical enclosure creates its set.
		HashSet<String> tempSet = new HashSet<String>();
		tempSet.add(encl);
		 if(this.logicalEnclosureMap.containsKey(logicalEncl)) {
			 this.logicalEnclosureMap.get(logicalEncl).add(encl);
		 } else {
			 this.logicalEnclosureMap.put(logicalEncl, tempSet);
		 }
	}
	
	public Map<String, NetworkVO> getCachedEthernetNetworks() {
		return cachedEthernetNetworks;
	}

	public Map<String, NetworkVO> getCachedFcNetworks() {
		return cachedFcNetworks;
	}

	public Map<String, NetworkVO> getCachedFcoeNetworks() {
		return cachedFcoeNetworks;
	}
	
	/**
	 * Clears all three cached network kinds along with the raw network data. Network sets are
	 * cleared only by resetNetworkSetData.
	 */
	public void resetNetworkData() {
		this.getNetworkData().clear();
		this.getCachedEthernetNetworks().clear();
		this.getCachedFcNetworks().clear();
		this.getCachedFcoeNetworks().clear();
	}
	
	public Map<String, NetworkVO> getCachedNetworkSets() {
		return cachedNetworkSets;
	}
	
	/**
	 * Clears raw and cached network sets together so they stay in step.
	 */
	public void resetNetworkSetData() {
		this.getNetworkSetData().clear();
		this.getCachedNetworkSets().clear();
	}

	public Map<String, StorageSystemVO> getCachedStorageSystemsData() {
		return cachedStorageSystemData;
	}
	
	/**
	 * Clears raw and cached storage systems together so they stay in step.
	 */
	public void resetStorageSystems() {
		this.getStorageSystemData().clear();
		this.getCachedStorageSystemsData().clear();
	}

	public Map<String, StoragePoolVO> getCachedStoragePools() {
		return cachedStoragePoolData;
	}
	
	/**
	 * Clears raw and cached storage pools together so they stay in step.
	 */
	public void resetStoragePools() {
		this.getStoragePoolData().clear();
		this.getCachedStoragePools().clear();
	}
	
	public Map<String, StorageVolumeVO> getCachedStorageVolumes() {
		return cachedStorageVolumeData;
	}
	
	/**
	 * Clears raw and cached storage volumes together so they stay in step.
	 */
	public void resetStorageVolumes() {
		this.getStorageVolumeData().clear();
		this.getCachedStorageVolumes().clear();
	}
}
