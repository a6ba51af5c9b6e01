/*
 * Turns the OneView connection list into connection resources in the shared data source and links
 * each one to its server profile, its network and a matching downlink port. getResourceData drives
 * the work. It fetches the connections and skips any whose profile is not yet in the data source
 * or that have no network assigned. For each remaining connection it builds a ConnectionData with
 * a name, identifiers, health and two property metrics, and stores it. The relationship helpers
 * turn URIs into resource keys through getParentResourceKey and getChildResourceKey, which read
 * the data source maps, so a link forms only when the other resource is already collected there.
 */
package com.hp.vcops.adapter.modules.connection;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.interconnect.IInterconnectAdapter;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.ports.PortData;
import com.hp.vcops.adapter.modules.serverProfile.ProfileConnectionVO;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileServiceDelegate;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConnectionAdapter extends OneViewResourceAdapter implements IConnectionAdapter {

    /**
     * Shared first part and the two second parts of the metric keys built in getMetricList.
     */
    private static String HPE_GROUP = "HP-Badge";

    private static String PARENT_SERVER_PROFILE = "parentServerProfile";

    private static final String PARENT_ONEVIEW = "parentOneView";

    /**
     * Field initializers run after the superclass constructor returns, so this delegate gets
     * whatever logger and data source that constructor has stored.
     */
    private ConnectionServiceDelegate serviceDelegate = new ConnectionServiceDelegate(logger,
            oneViewDataSource);

    public ConnectionAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
        super(logger, _onViewDataSource);
    }

    /**
     * Failures are caught at two levels. An error on one connection skips only that connection. An
     * error outside the loop ends collection; a null list from the delegate, for example, makes
     * the for-each throw. In every case the method returns the data source's connection map.
     */
    @Override
    public Map<String, ResourceData> getResourceData() {
        try {
            List<ConnectionVO> connectionList = serviceDelegate.getConnectionList();
            // These four maps are read once and reused for every connection's downlink port
            // lookup.
            Map<String, ResourceData> interconnectData = oneViewDataSource.getInterconnectData();
            Map<String, ResourceData> switchData = oneViewDataSource.getSwitchData();
            Map<ResourceKey, Collection<ResourceKey>> relationshipsMap = oneViewDataSource.getRelationshipsMap();
            Map<String, PortData> downlinkPortData = oneViewDataSource.getDownlinkPortData();
            for (ConnectionVO connectionVO : connectionList) {
                // The profile check comes first. Only connections whose derived profile URI is
                // already in the data source reach the unassigned check, which fetches the profile
                // through a new delegate.
                try {
                    // check if connection is linked to any server profile or
                    // not
                    if (!hasServerProfile(connectionVO.getServerProfileUri())) {
                        continue;
                    } else if (isUnassignedConnection(connectionVO)) {
                        logger.debug("Skipping unassigned connection " + connectionVO.getUri());
                        continue;
                    }
                    // The resource name is the portId of the profile connection with the same MAC
                    // address. It is null when no profile connection matches.
                    ConnectionData connectionData = new ConnectionData(getResourceKey("connections",
                            getValidName(connectionVO),
                            getIdentifierList(connectionVO)));
                    connectionData.setInterconnectPort(connectionVO.getInterconnectPort());
                    connectionData.setInterconnectUri(connectionVO.getInterconnectUri());
                    collectResourceHealth(connectionVO.getStatus(), connectionData);
                    collectMetrics(oneViewDataSource.getOneViewUserData(), connectionData, connectionVO);

                    // add connection data to data source
                    oneViewDataSource.setConnectionData(connectionVO.getUri(), connectionData);
                    // Must come after setConnectionData. Both relationship helpers look up the
                    // connection URI in the data source's connection map, and without that entry
                    // the key would resolve to null.
                    setServerProfileRelationship(connectionVO);
                    setNetworkRelationship(connectionVO);
                    // Runs once against interconnects and once against switches, because the
                    // connection's interconnect URI may name either. Only the map that holds that
                    // URI produces a link.
                    setDownlinkPortRelationship(interconnectData, connectionData, relationshipsMap, downlinkPortData,
                            connectionVO);
                    setDownlinkPortRelationship(switchData, connectionData, relationshipsMap, downlinkPortData,
                            connectionVO);
                } catch (Exception e) {
                    // Catching here keeps one bad connection from stopping collection of the rest.
                    logger.error("Error occured while collecting Connection metrics", e);
                }
            }
        } catch (Exception e) {
            logger.error("Error ocurred while collecting  Connections Resource from ConnectionAdapter()", e);
        }
        return oneViewDataSource.getConnectionData();
    }

    /**
     * Logs and swallows errors so that a failure in the interconnect pass does not stop the switch
     * pass or the caller.
     */
    private void setDownlinkPortRelationship(Map<String, ResourceData> data,
            ConnectionData connectionData,
            Map<ResourceKey, Collection<ResourceKey>> relationshipsMap,
            Map<String, PortData> downlinkPortData,
            ConnectionVO connectionVO) {
        try {
            setupRelationshipBetnConnectionAndDownlinkPort(data, connectionData, relationshipsMap, downlinkPortData,
                    connectionVO.getUri());
        } catch (Exception e) {
            logger.error("Error ocurred while setting up relationship between CONNECTION AND DOWNLINK PORT ", e);
        }

    }

    /**
     * The connection is the parent. The network URI may name a network or a network set, and
     * getChildResourceKey checks networks before network sets.
     */
    private void setNetworkRelationship(ConnectionVO connectionVO) {
        try {
            updateRelationShips(getParentResourceKey(connectionVO.getUri()),
                    getChildResourceKey(connectionVO.getNetworkResourceUri()));
        } catch (Exception e) {
            logger.error("Error ocurred while setting up relationship between CONNECTION AND NETWORK ", e);
        }
    }

    /**
     * The profile is the parent and the connection the child. The profile key resolves because
     * getResourceData only gets here after hasServerProfile returned true.
     */
    private void setServerProfileRelationship(ConnectionVO connectionVO) {
        try {
            updateRelationShips(getParentResourceKey(
                    connectionVO.getServerProfileUri()),
                    getChildResourceKey(connectionVO.getUri()));

        } catch (Exception e) {
            logger.error("Error ocurred while setting up relationship between SERVER PROFILE AND CONNECTION ", e);
        }
    }

    /**
     * The oneViewObject argument is not passed on; the user data is read from the data source
     * again.
     */
    private void collectMetrics(UserData oneViewObject, ResourceData connectionResData, ConnectionVO connectionVO) {
        try {
            Collection<MetricData> metricData = getMetricList(oneViewDataSource.getOneViewUserData(), connectionVO);
            collectResourceMetrics(metricData, connectionResData);
        } catch (Exception ex) {
            logger.error("Error ocurred while collecting metrics for logical Interconnect " +
                    connectionResData.getResourceKey().toString(), ex);
        }
    }

    /**
     * Builds two metrics with the same timestamp. The parentOneView metric carries the OneView
     * host, and the parentServerProfile metric carries the resource name of the connection's
     * profile.
     */
    private Collection<MetricData> getMetricList(UserData oneViewObject,
            ConnectionVO connectionVO) {
        Collection<MetricData> metricDatalist = new ArrayList<MetricData>();

        long currentTime = System.currentTimeMillis();
        MetricKey mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
        MetricData metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
        metricDatalist.add(metricData);

        mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_SERVER_PROFILE });
        ResourceKey serverProfileKey = getParentResourceKey(connectionVO.getServerProfileUri());
        metricData = new MetricData(mKey, currentTime, serverProfileKey.getResourceName());
        metricDatalist.add(metricData);

        return metricDatalist;
    }

    /**
     * Finds downlink ports through the relationships map. The resource named by the connection's
     * interconnect URI must already have downlink-port children recorded there, and each
     * identifier of each such child is offered to updateRelation. If the URI is absent from the
     * given map or has no recorded children, nothing is linked.
     */
    private void setupRelationshipBetnConnectionAndDownlinkPort(Map<String, ResourceData> interconnectData,
            ConnectionData connectionData,
            Map<ResourceKey, Collection<ResourceKey>> relationshipsMap,
            Map<String, PortData> downlinkPortData,
            String connectionUri) throws Exception {

        if (interconnectData.containsKey(connectionData.getInterconnectUri())) {
            ResourceKey interconnectResourceKey = interconnectData.get(connectionData.getInterconnectUri())
                    .getResourceKey();
            if (relationshipsMap.containsKey(interconnectResourceKey)) {
                Collection<ResourceKey> childrenResourceKeys = relationshipsMap.get(interconnectResourceKey);
                if (childrenResourceKeys != null) {
                    Iterator<ResourceKey> iter = childrenResourceKeys.iterator();
                    while (iter.hasNext()) {
                        ResourceKey childResourceKey = iter.next();
                        // Resource kinds are compared case-insensitively, and children of any
                        // other kind are ignored.
                        if (childResourceKey.getResourceKind()
                                .equalsIgnoreCase("downlink-ports")) {
                            List<ResourceIdentifierConfig> resourceIdentifiers = childResourceKey.getIdentifiers();
                            for (ResourceIdentifierConfig identifier : resourceIdentifiers) {
                                updateRelation(identifier, connectionData, downlinkPortData, connectionUri);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Links the connection to a downlink port only when three checks pass: the identifier key is
     * the downlink IDENTIFIER_1, its value is a known downlink port URI, and the port name matches
     * the connection's interconnect port. Any failed check returns without a link, and errors are
     * logged rather than thrown.
     */
    private void updateRelation(ResourceIdentifierConfig identifier,
            ConnectionData connectionData,
            Map<String, PortData> downlinkPortData,
            String connectionUri) {
        try {
            if (!identifier.getKey()
                    .equalsIgnoreCase(IInterconnectAdapter.downlinkIdentifiers.IDENTIFIER_1.toString()))
                return;
            String downlinkPortUri = identifier.getValue();
            if (!downlinkPortData.containsKey(downlinkPortUri))
                return;
            // For interconnect port 3 the port name must be d3, D3 or 3; any other name leaves the
            // port unlinked.
            PortData downlinkPort = downlinkPortData.get(downlinkPortUri);
            // port names may carry a "d" prefix before the interconnect port number
            if (!(downlinkPort.getPortName().equalsIgnoreCase(
                    "d" + connectionData
                            .getInterconnectPort()) || downlinkPort.getPortName()
                    .equalsIgnoreCase(connectionData.getInterconnectPort())))
                return;
            // The connection is the parent and the downlink port the child.
            updateRelationShips(getParentResourceKey(connectionUri),
                    getChildResourceKey(downlinkPortUri));
        } catch (Exception ex) {
            logger.error("Error ocurred while setting relationship between connection and downlink port " +
                    connectionData.getResourceKey().toString(), ex);
        }
    }

    /**
     * Scans every connection of the profile without stopping, so when several share the MAC
     * address the last one's portId wins. A connection with a null MAC never matches and gets a
     * null name. An exception during the scan is logged and the name found so far is returned.
     */
    private String getValidName(ConnectionVO connectionVO) {
        String connectionName = null;
        ServerProfileServiceDelegate profileServiceDelegate = new ServerProfileServiceDelegate(
                logger, oneViewDataSource);
        ServerProfileVO serverProfileVO = null;
        try {
            String serverProfileUri = connectionVO.getServerProfileUri();
            if (serverProfileUri != null) {
                serverProfileVO = profileServiceDelegate.getServerProfileByUri(serverProfileUri);
            }
            if (serverProfileVO != null && serverProfileVO.getConnections() != null) {

                for (ProfileConnectionVO profileConnectionVO : serverProfileVO.getConnections()) {
                    if (profileConnectionVO.mac.equalsIgnoreCase(connectionVO.getMacaddress())) {
                        connectionName = profileConnectionVO.portId;
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error occured while finding connection name", e);

        }
        return connectionName;
    }

    /**
     * Each Identifiers constant becomes an entry, but only IDENTIFIER_1 gets a value, the
     * connection URI, and the other entries keep no value. Objects that are not ConnectionVO get
     * an empty list.
     */
    @Override
    public Collection<ResIdentifier> getIdentifierList(Object obj) {
        Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
        if (obj instanceof ConnectionVO) {
            ConnectionVO resource = (ConnectionVO) obj;
            for (Identifiers id : Identifiers.values()) {
                ResIdentifier res = new ResIdentifier();
                res.setId(id.toString());
                identifierList.add(res);
            }
            for (ResIdentifier resId : identifierList) {
                if (resId.getId().equalsIgnoreCase(
                        IConnectionAdapter.Identifiers.IDENTIFIER_1.toString())) {
                    resId.setValue(resource.getUri());
                }
            }
        }
        return identifierList;
    }

    /**
     * Checks server profiles first and then connections; the first map holding the URI supplies
     * the key. It returns null when neither map has the URI.
     */
    @Override
    public ResourceKey getParentResourceKey(String key) {
        ResourceKey rk = null;
        if (oneViewDataSource.getServerProfileData().containsKey(key)) {
            rk = oneViewDataSource.getServerProfileData().get(key).getResourceKey();
        } else if (oneViewDataSource.getConnectionData().containsKey(key)) {
            rk = oneViewDataSource.getConnectionData().get(key).getResourceKey();
        }
        return rk;
    }

    /**
     * Searches connections, networks, network sets, interconnects, downlink ports and switches in
     * that order. The first map holding the URI wins, and the result is null if none holds it.
     */
    @Override
    public ResourceKey getChildResourceKey(String key) {
        ResourceKey rk = null;
        if (oneViewDataSource.getConnectionData().containsKey(key)) {
            rk = oneViewDataSource.getConnectionData().get(key).getResourceKey();
        } else if (oneViewDataSource.getNetworkData().containsKey(key)) {
            rk = oneViewDataSource.getNetworkData().get(key).getResourceKey();
        } else if (oneViewDataSource.getNetworkSetData().containsKey(key)) {
            rk = oneViewDataSource.getNetworkSetData().get(key).getResourceKey();
        } else if (oneViewDataSource.getInterconnectData().containsKey(key)) {
            rk = oneViewDataSource.getInterconnectData().get(key).getResourceKey();
        } else if (oneViewDataSource.getDownlinkPortData().containsKey(key)) {
            rk = oneViewDataSource.getDownlinkPortData().get(key).getResourceKey();
        } else if (oneViewDataSource.getSwitchData().containsKey(key)) {
            rk = oneViewDataSource.getSwitchData().get(key).getResourceKey();
        }
        return rk;
    }

    /**
     * Returns false only when a profile connection with the same MAC address has a non-null
     * network URI. A missing profile, a profile without connections, no MAC match or an exception
     * all count as unassigned, so the connection is skipped.
     */
    private boolean isUnassignedConnection(ConnectionVO connectionVO) {
        ServerProfileVO serverProfileVO = null;
        ServerProfileServiceDelegate profileServiceDelegate = new ServerProfileServiceDelegate(logger,
                oneViewDataSource);
        try {
            String serverProfileUri = connectionVO.getServerProfileUri();
            if (serverProfileUri != null) {
                serverProfileVO = profileServiceDelegate.getServerProfileByUri(serverProfileUri);
            }
            if (serverProfileVO != null && serverProfileVO.getConnections() != null) {

                for (ProfileConnectionVO profileConnectionVO : serverProfileVO.getConnections()) {
                    if (profileConnectionVO.mac.equalsIgnoreCase(connectionVO.getMacaddress())) {
                        String networkUri = profileConnectionVO.networkUri;
                        // A MAC match with no network does not end the scan; a later match with a
                        // network can still mark the connection as assigned.
                        if (networkUri != null) {
                            return false;
                        }
                    }
                }
                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            logger.error("Error occured while determining assigned or unassigned connection", e);
        }
        // Reached only after an exception, which then counts the connection as unassigned.
        return true;
    }

    /**
     * getResourceData uses this to skip connections whose profile has not been collected into the
     * data source.
     */
    @Override
    public boolean hasServerProfile(String uri) {
        if (oneViewDataSource.getServerProfileData().containsKey(uri)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the URI is a key of the data source's network set map.
     */
    @Override
    public boolean hasNetworkSet(String uri) {
        if (oneViewDataSource.getNetworkSetData().containsKey(uri)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the URI is a key of the data source's network map.
     */
    @Override
    public boolean hasNetwork(String uri) {
        if (oneViewDataSource.getNetworkData().containsKey(uri)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the URI is a key of the data source's interconnect map.
     */
    @Override
    public boolean hasInterconnect(String uri) {
        if (oneViewDataSource.getInterconnectData().containsKey(uri)) {
            return true;
        } else {
            return false;
        }
    }

}
