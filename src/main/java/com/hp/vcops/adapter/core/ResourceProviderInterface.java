/*
 * Declares the read operations for pulling resource data over a OneView REST Connection and
 * handing it back as value objects. Almost every method takes the Connection plus a uri or id
 * string and returns either one VO or a list of them. The generic remote-support and entitlement
 * lookups also take a Class, which fixes the subtype they return. No state or call order is
 * imposed at this level. Every method declares both HPOneViewApiVersionException and
 * HPOneViewAdapterException.
 */
package com.hp.vcops.adapter.core;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;
import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.modules.alerts.AlertVO;
import com.hp.vcops.adapter.modules.connection.ConnectionVO;
import com.hp.vcops.adapter.modules.datacenter.DataCenterVO;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveEnclosureVO;
import com.hp.vcops.adapter.modules.enclosure.EnclosureVO;
import com.hp.vcops.adapter.modules.interconnect.InterconnectVO;
import com.hp.vcops.adapter.modules.interconnect.SasInterconnectVO;
import com.hp.vcops.adapter.modules.logicalEnclosure.LogicalEnclosureVO;
import com.hp.vcops.adapter.modules.logicalInterconnect.LogicalInterconnectVO;
import com.hp.vcops.adapter.modules.logicalswitches.LogicalSwitchVO;
import com.hp.vcops.adapter.modules.network.NetworkVO;
import com.hp.vcops.adapter.modules.ports.InterconnectStatisticsVO;
import com.hp.vcops.adapter.modules.rack.RackVO;
import com.hp.vcops.adapter.modules.serverHardware.ServerHardwareVO;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolVO;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemVO;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeVO;
import com.hp.vcops.adapter.modules.switches.SwitchVO;
import com.hp.vcops.adapter.modules.uplinkset.UplinkSetVO;

import java.util.List;

/**
 * Callers depend only on these signatures, so one implementation can be swapped for another
 * without touching call sites, as long as the return types and declared exceptions are kept.
 */
public interface ResourceProviderInterface {

    /**
     * The uri string chooses which server hardware collection is read, and the result is a list of
     * ServerHardwareVO. Callers must handle or rethrow both declared exceptions, as with every
     * method in this interface.
     */
    List<ServerHardwareVO> getServerHardwareList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<EnclosureVO> getEnclosureList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<ServerProfileVO> getServerProfileList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * This takes an id rather than a uri, unlike getInterconnectUtilizationData below, so callers
     * must pass the matching key form for each resource type.
     */
    UtilizationDataVO getServerHardwareUtilizationData(Connection connection, String id) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * The interconnect utilization lookup is keyed by uri, while the server hardware and enclosure
     * variants take an id.
     */
    UtilizationDataVO getInterconnectUtilizationData(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * Like the server hardware variant, this is keyed by id and returns a single UtilizationDataVO
     * rather than a list.
     */
    UtilizationDataVO getEnclosureUtilizationData(Connection connection, String id) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<AlertVO> getAlerts(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<InterconnectVO> getInterconnectList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<SasInterconnectVO> getSasInterconnectList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * Statistics are fetched by id and come back as one InterconnectStatisticsVO, not a list.
     */
    InterconnectStatisticsVO getInterConnectStatistics(Connection connection, String id) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * The ByUri methods resolve a single resource and return one VO, while the List methods return
     * collections.
     */
    ServerProfileVO getServerProfileByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * Returns one ConnectionVO for the given uri. Its result can be passed to getConnectionName.
     */
    ConnectionVO getConnectionByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<ConnectionVO> getConnectionList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * Unlike its neighbours, this takes an existing ConnectionVO, for example from
     * getConnectionByUri or getConnectionList, and derives a String name from it.
     */
    String getConnectionName(Connection connection, ConnectionVO connectionVO) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<LogicalInterconnectVO> getLogicalInterconnectList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<DataCenterVO> getDataCenterList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<RackVO> getRackList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    NetworkVO getNetworkByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    StorageVolumeVO getStorageVolumeByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    StoragePoolVO getStoragePoolByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    StorageSystemVO getStorageSystemByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<UplinkSetVO> getUplinkSetList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<LogicalEnclosureVO> getLogicalEnclosureList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<NetworkVO> getNetworkList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * This returns the same element type, NetworkVO, as getNetworkList, so the two results cannot
     * be told apart by type alone.
     */
    List<NetworkVO> getNetworkSetList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<DriveEnclosureVO> getDriveEnclosureList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<StorageVolumeVO> getStorageVolumeList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<StoragePoolVO> getStoragePoolList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    List<StorageSystemVO> getStorageSystemList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    <T extends BaseRemoteSupportVO> T getResourceRemoteSupportByUri(Connection connection, String uri, Class<T> remoteSupport)
            throws HPOneViewApiVersionException, HPOneViewAdapterException;

    <T extends BaseEntitlementsVO> T getResourceEntitlementByUri(Connection connection, String uri, Class<T> entitlement) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * Switch and logical switch lists follow the same Connection-plus-uri pattern as the other
     * list methods.
     */
    List<SwitchVO> getSwitchList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

    /**
     * Returns LogicalSwitchVO entries for the uri given.
     */
    List<LogicalSwitchVO> getLogicalSwitchList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException;

}
