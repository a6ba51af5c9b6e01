/*
 * Builds monitoring resources for server profiles whose server hardware is already in the shared
 * OneViewDataSource, and links them into the resource hierarchy. getResourceData fetches profiles
 * through the service delegate, creates a ResourceData with identifiers, health and two
 * parent-name metrics, stores it in the data source, then relates it under its hardware. It then
 * collects networks from the profile's connections, flags switch availability, and collects
 * attached volumes, pools and systems, relating profile to volume, pool to volume and system to
 * pool. The key lookups read the data source's maps, so a resource must be stored before any
 * relationship naming it can resolve.
 */
package com.hp.vcops.adapter.modules.serverProfile;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.network.NetworkAdapter;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolAdapter;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolVO;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemAdapter;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemVO;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeAdapter;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeVO;
import com.hp.vcops.adapter.util.HPOneviewVCopsAdapterUtil;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ServerProfileAdapter extends OneViewResourceAdapter implements IServerProfileAdapter {

    /**
     * First element of the metric key paths built in getMetricList, followed by one of the two
     * parent names below.
     */
    private static String HPE_GROUP = "HP-Badge";
    private static final String PARENT_ONEVIEW = "parentOneView";
    private static final String PARENT_SERVERHARDWARE = "parentServerHardware";

    public ServerProfileAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);

    }

    /*
     * This function will collect ResourceData for Server Profile
     * objects and update OneViewDataSource with the data. Also updates
     * relationship between server profile and storage volume.
     */
    @Override
    public Map<String, ResourceData> getResourceData() {

        try {
            ServerProfileServiceDelegate serviceDelegate = new ServerProfileServiceDelegate(logger, oneViewDataSource);
            List<ServerProfileVO> serverProfileList = serviceDelegate.getServerProfileList();
            for (ServerProfileVO serverProfileVO : serverProfileList) {
                // A profile whose hardware was not collected is skipped entirely: no resource,
                // networks or storage are gathered for it.
                if (hasServerHardware(serverProfileVO.getServerHardwareUri())) {

                    // The resource is named by the profile name and identified by its URI and the
                    // URI's last segment (see getIdentifierList).
                    ResourceData serverProfileData = new ResourceData(
                            getResourceKey("server-profiles", serverProfileVO.getName(),
                                    getIdentifierList(serverProfileVO)));
                    collectResourceHealth(serverProfileVO.getStatus(), serverProfileData);

                    // Set Metric Data
                    try {
                        // A failure here loses only the parent metrics; the resource is still
                        // stored and related below.
                        Collection<MetricData> metricData = getMetricList(serverProfileVO,
                                oneViewDataSource.getOneViewUserData());
                        collectResourceMetrics(metricData, serverProfileData);
                    } catch (Exception ex) {
                        logger.error("Error ocurred while collecting server profile about me data "
                                + serverProfileVO.getUri(), ex);
                    }
                    // update the OneViewDataSource's ServerProfileData map
                    // with server profile data
                    oneViewDataSource.setServerProfileData(serverProfileVO.getUri(), serverProfileData);
                    // Create Relations with SERVER_HARDWARE
                    try {
                        // Runs after the profile is stored, because getChildResourceKey finds the
                        // profile key in the server profile map; the parent key comes from the
                        // server hardware map.
                        updateRelationShips(getParentResourceKey(serverProfileVO.getServerHardwareUri()),
                                getChildResourceKey(serverProfileVO.getUri()));
                    } catch (Exception e) {
                        logger.error(
                                "Error ocurred while setting up relationship between SERVERPROFILE & SERVERHARDWARE ",
                                e);
                    }
                    // Get Networks Information
                    if (serverProfileVO.getConnections() != null) {

                        // One NetworkAdapter serves all connections of this profile.
                        NetworkAdapter networkAdapter = new NetworkAdapter(logger, oneViewDataSource);
                        for (ProfileConnectionVO profileConnectionVO : serverProfileVO.getConnections()) {
                            if (profileConnectionVO.networkUri != null) {
                                networkAdapter.collectNetworkInfo(profileConnectionVO.networkUri);
                            }
                            // Any connection whose interconnect URI contains "/rest/switches" sets
                            // the data source's switches flag; this code only ever sets it to
                            // true, never back to false.
                            if (profileConnectionVO.interconnectUri != null
                                    && profileConnectionVO.interconnectUri.contains("/rest/switches")) {
                                if (!oneViewDataSource.isSwitchesAvailable()) {
                                    oneViewDataSource.setSwitchesAvailable(true);
                                }
                            }
                        }
                    }
                    // Called after the profile is stored so the profile-to-volume relationships
                    // can find the profile's key.
                    collectSanStorageData(serverProfileVO);
                }
            }
        } catch (Exception e) {

            // An exception outside the inner try blocks, such as a null profile list from the
            // delegate, ends the loop here; profiles already stored stay in the data source.
            logger.error("Error ocurred while collecting  Server Profile Resource from ServerProfileAdapter()", e);
        }

        // Returns the data source's own map rather than a list built in this call.
        return oneViewDataSource.getServerProfileData();
    }

    /**
     * This is to collect Storage Volume & Storage pool metric details.<br/>
     * After collecting storagevolume, all resources above in the hierarchy are
     * passed to collect info and also to update metrics at higher level.<br/>
     * 
     * @param serverProfileVO
     * 
     */
    private void collectSanStorageData(ServerProfileVO serverProfileVO) {
        // Nothing is done when the profile has no SAN storage or no volume attachments.
        if ((serverProfileVO.sanStorage != null) && (!serverProfileVO.sanStorage.volumeAttachments.isEmpty())) {
            // The three adapters are created once per profile and reused for every attachment.
            StorageVolumeAdapter storageVolumeAdapter = new StorageVolumeAdapter(logger, oneViewDataSource);
            StoragePoolAdapter storagePoolAdapter = new StoragePoolAdapter(logger, oneViewDataSource);
            StorageSystemAdapter storageSystemAdapter = new StorageSystemAdapter(logger, oneViewDataSource);

            for (VolumeAttachmentVO volumeAttachmentVO : serverProfileVO.sanStorage.volumeAttachments) {
                String volumeUri = volumeAttachmentVO.volumeUri;
                String volumeStorageSystemUri = volumeAttachmentVO.volumeStorageSystemUri;
                // Each attachment has its own try, so one failing volume does not stop the rest.
                try {
                    // collect only storage attached volume details
                    StorageVolumeVO tempStorageVolume = storageVolumeAdapter.collectResourceDataForID(volumeUri);
                    // A null volume means it was not collected; then no pool or system work is
                    // done for this attachment.
                    if (tempStorageVolume != null) {
                        // Set up Parent/Child Relation between Server
                        // Profile and Storage Volume
                        updateRelationShips(getParentResourceKey(serverProfileVO.getUri()),
                                getChildResourceKey(tempStorageVolume.getUri()));
                        // collect data for higher resources in the
                        // hierarchy
                        String volumeStoragePoolUri = tempStorageVolume.getStoragePoolUri();
                        // The pool URI comes from the collected volume, while the system URI comes
                        // from the attachment itself.
                        StoragePoolVO tempStoragePool = storagePoolAdapter.collectResourceDataForID(volumeStoragePoolUri);
                        if (tempStoragePool != null) {
                            // relationship update between storage pool
                            // and volume
                            updateRelationShips(getParentResourceKey(volumeStoragePoolUri), getChildResourceKey(volumeUri));
                            storageVolumeAdapter.collectParentStoragePool(volumeUri, tempStoragePool.getName());
                        }
                        // The system is collected even when the pool was not, but the
                        // system-to-pool link below needs both.
                        StorageSystemVO tempStorageSystem = storageSystemAdapter
                                .collectResourceDataForID(volumeStorageSystemUri);
                        if (tempStorageSystem != null) {
                            // relationship update between storage pool
                            // and storage system
                            if (tempStoragePool != null) {
                                // The storage system becomes the parent of the pool only when both
                                // the pool and the system were collected.
                                updateRelationShips(getParentResourceKey(volumeStorageSystemUri),
                                        getChildResourceKey(volumeStoragePoolUri));
                                storagePoolAdapter.collectParentStorageSystem(volumeStoragePoolUri,
                                        tempStorageSystem.getName());
                            }
                        }
                    }
                } catch (Exception ex) {
                    logger.error("Error ocurred while collecting data for Storage Volume " + volumeUri, ex);
                }
            }
        }
    }

    /**
     * 
     * Will create list of metric objects for server hardware and One View
     * instance
     * 
     * @param serverProfileVO
     * @param oneViewObject
     * @return list of parent metric data
     */
    private Collection<MetricData> getMetricList(ServerProfileVO serverProfileVO, UserData oneViewObject) {
        // Builds two string metrics, the parent hardware's resource name and the OneView host,
        // both under HPE_GROUP.
        Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
        // One timestamp is shared by both metrics so they line up in time.
        long currentTime = System.currentTimeMillis();
        // parent server Hardware
        MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_SERVERHARDWARE });
        // Relies on the hardware being in the server hardware map, which getResourceData checks
        // first; otherwise the key here would be null and the next line would throw.
        ResourceKey serverHardwareResKey = getParentResourceKey(serverProfileVO.getServerHardwareUri());
        MetricData metricData = new MetricData(mKey, currentTime, serverHardwareResKey.getResourceName());
        metricDatalist.add(metricData);
        // parent OneView

        mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
        metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
        metricDatalist.add(metricData);

        return metricDatalist;
    }

    @Override
    public Collection<ResIdentifier> getIdentifierList(Object obj) {
        // Input that is not a ServerProfileVO gives an empty list.
        Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
        if (obj instanceof ServerProfileVO) {
            ServerProfileVO resource = (ServerProfileVO) obj;

            // One identifier is created per Identifiers constant, with its value set afterwards.
            for (Identifiers id : Identifiers.values()) {
                ResIdentifier res = new ResIdentifier();
                res.setId(id.toString());
                identifierList.add(res);
            }
            // Only IDENTIFIER_1 and IDENTIFIER_2 receive values; any other constant keeps none.
            for (ResIdentifier resId : identifierList) {
                if (resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())) {
                    resId.setValue(resource.getUri());
                }

                if (resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_2.toString())) {
                    // Example: a URI "/rest/server-profiles/abc" splits into "", "rest",
                    // "server-profiles" and "abc" before being passed to last.
                    resId.setValue(HPOneviewVCopsAdapterUtil.last(resource.getUri().split("/")));
                }
            }
        }
        return identifierList;
    }

    @Override
    public ResourceKey getParentResourceKey(String key) {
        // Maps are searched in a fixed order (hardware, profile, volume, pool, system) and the
        // first hit wins; a key found in none gives null.
        ResourceKey rk = null;
        if (oneViewDataSource.getServerHardwareData().containsKey(key)) {
            rk = oneViewDataSource.getServerHardwareData().get(key).getResourceKey();
        } else if (oneViewDataSource.getServerProfileData().containsKey(key)) {
            rk = oneViewDataSource.getServerProfileData().get(key).getResourceKey();
        } else if (oneViewDataSource.getStorageVolumeData().containsKey(key)) {
            rk = oneViewDataSource.getStorageVolumeData().get(key).getResourceKey();
        } else if (oneViewDataSource.getStoragePoolData().containsKey(key)) {
            rk = oneViewDataSource.getStoragePoolData().get(key).getResourceKey();
        } else if (oneViewDataSource.getStorageSystemData().containsKey(key)) {
            rk = oneViewDataSource.getStorageSystemData().get(key).getResourceKey();
        }
        return rk;
    }

    @Override
    public ResourceKey getChildResourceKey(String key) {
        // Searches profile, network, network set, volume, pool and system maps in that order; the
        // hardware map is not searched, so hardware is found only as a parent.
        ResourceKey rk = null;
        if (oneViewDataSource.getServerProfileData().containsKey(key)) {
            rk = oneViewDataSource.getServerProfileData().get(key).getResourceKey();
        } else if (oneViewDataSource.getNetworkData().containsKey(key)) {
            rk = oneViewDataSource.getNetworkData().get(key).getResourceKey();
        } else if (oneViewDataSource.getNetworkSetData().containsKey(key)) {
            rk = oneViewDataSource.getNetworkSetData().get(key).getResourceKey();
        } else if (oneViewDataSource.getStorageVolumeData().containsKey(key)) {
            rk = oneViewDataSource.getStorageVolumeData().get(key).getResourceKey();
        } else if (oneViewDataSource.getStoragePoolData().containsKey(key)) {
            rk = oneViewDataSource.getStoragePoolData().get(key).getResourceKey();
        } else if (oneViewDataSource.getStorageSystemData().containsKey(key)) {
            rk = oneViewDataSource.getStorageSystemData().get(key).getResourceKey();
        }
        return rk;
    }

    /**
     * Checks whether server hardware data has been collected for the given uri.<br/>
     * 
     * @param uri
     * @return true if server hardware data exists for the uri
     */
    @Override
    public boolean hasServerHardware(String uri) {
        // look up server hardware data collected in the dataSource
        if (oneViewDataSource.getServerHardwareData().containsKey(uri)) {
            return true;
        }
        return false;
    }

}
