/*
 * Implements ResourceProviderInterface by reading appliance data through RestUtil over the
 * Connection given to each call, and returns it as value objects. List methods take a typed
 * collection from ValueObjectListFactory and pass it to getAll, which copies every member RestUtil
 * yields into a new ArrayList. Single-resource methods pass a class to getOne, which reads one
 * object by URI. Utilization and statistics URIs come from OneViewRestUris, built from an id or an
 * interconnect uri. Apart from the list factory, the class keeps no state.
 */
package com.hp.vcops.adapter.core;

import com.hp.hponeview.data.PaginatedCollection;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.KeyValuePair;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.hponeview.rest.RestUtil;
import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;
import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;
import com.hp.vcops.adapter.core.data.UtilizationDataVO;
import com.hp.vcops.adapter.core.data.ValueObjectListFactory;
import com.hp.vcops.adapter.core.exception.HPOneViewAdapterException;
import com.hp.vcops.adapter.modules.alerts.AlertVO;
import com.hp.vcops.adapter.modules.connection.ConnectionVO;
import com.hp.vcops.adapter.modules.datacenter.DataCenterVO;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveEnclosureVO;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveVO;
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
import com.hp.vcops.adapter.modules.serverProfile.ProfileConnectionVO;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolVO;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemVO;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeVO;
import com.hp.vcops.adapter.modules.switches.SwitchVO;
import com.hp.vcops.adapter.modules.uplinkset.UplinkSetVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the appliance through RestUtil: a collection URI gives every member of every page, any
 * other URI one resource. A failure other than an unsupported API version is thrown as
 * HPOneViewAdapterException.
 */
public class ResourceProviderImpl implements ResourceProviderInterface {

    /**
     * Filter sent with getAlerts so only alerts whose alertState is Active or Locked come back;
     * the appliance applies it.
     */
    private static final String ACTIVE_OR_LOCKED_ALERTS = "alertState EQ 'Active' OR alertState EQ 'Locked'";

    /**
     * Supplies the typed collection objects that getAll passes to RestUtil.
     */
    private final ValueObjectListFactory lists = new ValueObjectListFactory();

    /**
     * Gives the collection object and the optional parameters to RestUtil.getAll and copies each
     * member it iterates into a new list. API version errors pass through unchanged, so callers
     * can tell them apart; any other failure, runtime ones included, is wrapped with the uri in
     * the message.
     */
    private static <T> List<T> getAll(Connection connection, String uri, PaginatedCollection<T> list, List<KeyValuePair> params)
            throws HPOneViewApiVersionException, HPOneViewAdapterException {
        try {
            // The copy gives callers an ArrayList, separate from the collection object passed in.
            List<T> members = new ArrayList<T>();
            for (T member : RestUtil.getAll(connection, uri, list, params)) {
                members.add(member);
            }
            return members;
        } catch (HPOneViewApiVersionException e) {
            // This catch must come before the general one, because catch (Exception) would also
            // match and wrap it.
            throw e;
        } catch (Exception e) {
            // Example: a failure on /rest/racks gives "Failed to read /rest/racks from HPE
            // OneView", with the cause kept.
            throw new HPOneViewAdapterException("Failed to read " + uri + " from HPE OneView", e);
        }
    }

    /**
     * Same as the four-argument form with null parameters, the case every list method except
     * getAlerts uses.
     */
    private static <T> List<T> getAll(Connection connection, String uri, PaginatedCollection<T> list)
            throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, list, null);
    }

    /**
     * Reads one resource with the same error rules as getAll: version errors are rethrown and
     * others are wrapped with the uri.
     */
    private static <T> T getOne(Connection connection, String uri, Class<T> type) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        try {
            return RestUtil.getObjectByUri(connection, uri, type);
        } catch (HPOneViewApiVersionException e) {
            throw e;
        } catch (Exception e) {
            throw new HPOneViewAdapterException("Failed to read " + uri + " from HPE OneView", e);
        }
    }

    @Override
    public List<ServerHardwareVO> getServerHardwareList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // uri names the collection to page through, so the caller chooses the path and any query
        // it carries.
        return getAll(connection, uri, lists.getServerHardwareVOList());
    }

    @Override
    public List<EnclosureVO> getEnclosureList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getEnclosureVOList());
    }

    @Override
    public List<ServerProfileVO> getServerProfileList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Reads every page of the profile collection, not just the first.
        return getAll(connection, uri, lists.getServerProfileVOList());
    }

    /**
     * id is the server hardware id.
     */
    @Override
    public UtilizationDataVO getServerHardwareUtilizationData(Connection connection, String id) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // OneViewRestUris turns the id into the utilization URI, and the reply is read as one
        // object, not a paged list.
        return getOne(connection, OneViewRestUris.getServerHardwareUtilizationUri(id), UtilizationDataVO.class);
    }

    /**
     * uri is the interconnect uri.
     */
    @Override
    public UtilizationDataVO getInterconnectUtilizationData(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Here the interconnect's uri, not an id, goes to OneViewRestUris.
        return getOne(connection, OneViewRestUris.getInterconnectUtilizationUri(uri), UtilizationDataVO.class);
    }

    /**
     * id is the enclosure id.
     */
    @Override
    public UtilizationDataVO getEnclosureUtilizationData(Connection connection, String id) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Same single-object read, with the URI built from the enclosure id.
        return getOne(connection, OneViewRestUris.getEnclosureUtilizationUri(id), UtilizationDataVO.class);
    }

    @Override
    public List<AlertVO> getAlerts(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // The only list read that adds a query parameter: one filter keyed by
        // OneViewRestUris.FILTER with the Active-or-Locked expression, passed as an immutable
        // one-element list.
        return getAll(connection, uri, lists.getAlertVOList(),
                Collections.singletonList(new KeyValuePair(OneViewRestUris.FILTER, ACTIVE_OR_LOCKED_ALERTS)));
    }

    @Override
    public List<InterconnectVO> getInterconnectList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getInterconnectVOList());
    }

    @Override
    public List<SasInterconnectVO> getSasInterconnectList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getSasInterconnectVOList());
    }

    /**
     * id is the interconnect id.
     */
    @Override
    public InterconnectStatisticsVO getInterConnectStatistics(Connection connection, String id) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // The statistics URI is built from the id and read as one object.
        return getOne(connection, OneViewRestUris.getInterconnectStatistics(id), InterconnectStatisticsVO.class);
    }

    @Override
    public ServerProfileVO getServerProfileByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Also called by getConnectionName to load the profile that a connection names.
        return getOne(connection, uri, ServerProfileVO.class);
    }

    @Override
    public ConnectionVO getConnectionByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Reads one connection; its server profile uri and MAC address feed getConnectionName.
        return getOne(connection, uri, ConnectionVO.class);
    }

    @Override
    public List<ConnectionVO> getConnectionList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getConnectionVOList());
    }

    /**
     * The port id of the profile connection with the connection's MAC address (the last one if
     * several match), or null when its profile has none.
     */
    @Override
    public String getConnectionName(Connection connection, ConnectionVO connectionVO) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Starts null, so a profile with no connections or no matching MAC yields null.
        String connectionName = null;
        // Each call makes one extra request, reading the profile fresh from the connection's
        // server profile uri; its failures propagate as from getOne.
        ServerProfileVO serverProfileVO = getServerProfileByUri(connection, connectionVO.getServerProfileUri());
        if (serverProfileVO != null && serverProfileVO.getConnections() != null) {
            for (ProfileConnectionVO profileConnectionVO : serverProfileVO.getConnections()) {
                // Skips profile connections without a MAC. The comparison ignores case, so
                // aa:bb:cc:dd:ee:ff matches AA:BB:CC:DD:EE:FF, and a null connection MAC never
                // matches.
                if (profileConnectionVO.mac != null && profileConnectionVO.mac.equalsIgnoreCase(connectionVO.getMacaddress())) {
                    connectionName = profileConnectionVO.portId;
                }
            }
        }
        return connectionName;
    }

    @Override
    public List<LogicalInterconnectVO> getLogicalInterconnectList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Every page of logical interconnects under the given uri.
        return getAll(connection, uri, lists.getLogicalInterconnectVOList());
    }

    @Override
    public List<DataCenterVO> getDataCenterList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getDatacenterVOList());
    }

    @Override
    public List<RackVO> getRackList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getRackVOList());
    }

    @Override
    public NetworkVO getNetworkByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // One network read straight from its uri.
        return getOne(connection, uri, NetworkVO.class);
    }

    @Override
    public StorageVolumeVO getStorageVolumeByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getOne(connection, uri, StorageVolumeVO.class);
    }

    @Override
    public StoragePoolVO getStoragePoolByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getOne(connection, uri, StoragePoolVO.class);
    }

    @Override
    public StorageSystemVO getStorageSystemByUri(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getOne(connection, uri, StorageSystemVO.class);
    }

    @Override
    public List<UplinkSetVO> getUplinkSetList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getUplinkSetVOList());
    }

    @Override
    public List<LogicalEnclosureVO> getLogicalEnclosureList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getLogicalEnclosureVOList());
    }

    @Override
    public List<NetworkVO> getNetworkList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getNetworkVOList());
    }

    @Override
    public List<NetworkVO> getNetworkSetList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Network sets are read into the same NetworkVO list type as networks, so both methods
        // return NetworkVO elements.
        return getAll(connection, uri, lists.getNetworkVOList());
    }

    @Override
    public List<DriveEnclosureVO> getDriveEnclosureList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getDriveEnclosureVOList());
    }

    @Override
    public List<StorageVolumeVO> getStorageVolumeList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getStorageVolumeVOList());
    }

    @Override
    public List<StoragePoolVO> getStoragePoolList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getStoragePoolVOList());
    }

    @Override
    public List<StorageSystemVO> getStorageSystemList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getStorageSystemVOList());
    }

    @Override
    public <T extends BaseRemoteSupportVO> T getResourceRemoteSupportByUri(Connection connection, String uri, Class<T> remoteSupport)
            throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // The caller's class sets the returned type, so this one method serves every
        // BaseRemoteSupportVO subclass.
        return getOne(connection, uri, remoteSupport);
    }

    @Override
    public <T extends BaseEntitlementsVO> T getResourceEntitlementByUri(Connection connection, String uri, Class<T> entitlement) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // As with remote support, the entitlement class is the caller's choice and must extend
        // BaseEntitlementsVO.
        return getOne(connection, uri, entitlement);
    }

    @Override
    public List<SwitchVO> getSwitchList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Every page of switches under uri, in the order RestUtil yields them.
        return getAll(connection, uri, lists.getSwitchVOList());
    }

    @Override
    public List<LogicalSwitchVO> getLogicalSwitchList(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        return getAll(connection, uri, lists.getLogicalSwitchVOList());
    }

    /**
     * The drives of a SAS logical JBOD; uri is the JBOD's drives uri.
     */
    public List<DriveVO> getSasLogicalJbodDrives(Connection connection, String uri) throws HPOneViewApiVersionException, HPOneViewAdapterException {
        // Reads the drives at the given uri into DriveVO elements, with getAll's error rules.
        return getAll(connection, uri, lists.getDriveVOList());
    }
}
