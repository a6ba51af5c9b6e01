/*
 * Collects OneView ethernet, FC and FCoE networks and network sets into the shared
 * OneViewDataSource, then tags them with parent metrics. collectNetworkInfo picks a lookup by the
 * type string inside a URI, fills that type's cached map through NetworkServiceDelegate when the
 * map is empty, and stores the found entry as ResourceData keyed by URI. For a network set it
 * recurses into each member URI and records a set-to-network relationship. getMetricList reads the
 * data source's relationshipsMap and adds metrics to ResourceData stored during collection, so it
 * only finds data after collection has run.
 */
package com.hp.vcops.adapter.modules.network;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetworkAdapter extends OneViewResourceAdapter implements INetworkAdapter {

	/**
	 * First segment of every metric key built here; PARENT_ONEVIEW and PARENT_NETWORKSET give the
	 * second segment.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static final String PARENT_ONEVIEW = "parentOneView";
	private static final String PARENT_NETWORKSET = "parentNetworkSet";

	public NetworkAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	/**
	 * Returns only the network map; network sets are stored separately and exposed by
	 * NetworkSetAdapter.
	 */
	@Override
	public Map<String, ResourceData> getResourceData() {
		return oneViewDataSource.getNetworkData();
	}

	/**
	 * Returns the ethernet network with this URI, or null. The list is fetched only when the map
	 * from the data source is empty, and each entry is tagged ETHERNET_TYPE before being put under
	 * its URI, so getIdentifierList later picks the network identifiers.
	 */
	public NetworkVO collectEthernetNetwork(String uri) {
		NetworkVO retNetwork = null;
		Map<String, NetworkVO> networksMap = oneViewDataSource.getCachedEthernetNetworks();
		if (networksMap.isEmpty()) {
			NetworkServiceDelegate networkServiceDelegate = new NetworkServiceDelegate(logger, oneViewDataSource);
			List<NetworkVO> networks = networkServiceDelegate.getEthernetNetworkList();
			for (NetworkVO network : networks) {
				String url = network.getUri();
				network.networkType = NetworkVO.ETHERNET_TYPE;
				networksMap.put(url, network);
			}
		}
		if (networksMap.containsKey(uri)) {
			retNetwork = networksMap.get(uri);
		}
		return retNetwork;
	}

	/**
	 * Same lookup and fill as collectEthernetNetwork, for FC networks tagged FCNETWORK_TYPE.
	 */
	public NetworkVO collectFcNetwork(String uri) {
		NetworkVO retNetwork = null;
		Map<String, NetworkVO> networksMap = oneViewDataSource.getCachedFcNetworks();
		if (networksMap.isEmpty()) {
			NetworkServiceDelegate networkServiceDelegate = new NetworkServiceDelegate(logger, oneViewDataSource);
			List<NetworkVO> networks = networkServiceDelegate.getFcNetworkList();
			for (NetworkVO network : networks) {
				String url = network.getUri();
				network.networkType = NetworkVO.FCNETWORK_TYPE;
				networksMap.put(url, network);
			}
		}
		if (networksMap.containsKey(uri)) {
			retNetwork = networksMap.get(uri);
		}
		return retNetwork;
	}

	/**
	 * Same lookup and fill as collectEthernetNetwork, for FCoE networks tagged FCOE_TYPE.
	 */
	public NetworkVO collectFcoeNetwork(String uri) {
		NetworkVO retNetwork = null;
		Map<String, NetworkVO> networksMap = oneViewDataSource.getCachedFcoeNetworks();
		if (networksMap.isEmpty()) {
			NetworkServiceDelegate networkServiceDelegate = new NetworkServiceDelegate(logger, oneViewDataSource);
			List<NetworkVO> networks = networkServiceDelegate.getFcoeNetworkList();
			for (NetworkVO network : networks) {
				String url = network.getUri();
				network.networkType = NetworkVO.FCOE_TYPE;
				networksMap.put(url, network);
			}
		}
		if (networksMap.containsKey(uri)) {
			retNetwork = networksMap.get(uri);
		}
		return retNetwork;
	}

	/**
	 * Same lookup and fill for network sets; the NETWORK_SET_TYPE tag makes getIdentifierList use
	 * NetworkSetIdentifiers.
	 */
	public NetworkVO collectNetworkSet(String uri) {
		NetworkVO retNetwork = null;
		Map<String, NetworkVO> networksMap = oneViewDataSource.getCachedNetworkSets();
		if (networksMap.isEmpty()) {
			NetworkServiceDelegate networkServiceDelegate = new NetworkServiceDelegate(logger, oneViewDataSource);
			List<NetworkVO> networks = networkServiceDelegate.getNetworkSetList();
			for (NetworkVO network : networks) {
				String url = network.getUri();
				network.networkType = NetworkVO.NETWORK_SET_TYPE;
				networksMap.put(url, network);
			}
		}
		if (networksMap.containsKey(uri)) {
			retNetwork = networksMap.get(uri);
		}
		return retNetwork;
	}

	/**
	 * Type strings are tested in the order ethernet, FC, FCoE, network set. A null URI, a URI
	 * containing none of them, or one missing from its list stores nothing. For example, a URI
	 * containing network-sets stores the set, then collects each member and links it to the set.
	 */
	public void collectNetworkInfo(String uri) {
		NetworkVO networkVO = null;
		if (uri == null) {
			return; // If not uri don't do anything
		} else if (uri.contains(NetworkVO.ETHERNET_TYPE)) {
			networkVO = collectEthernetNetwork(uri);
			if (networkVO == null) {
				logger.debug("Couldn't collect Network details for: " + uri);
				return;
			}
			addNetworkData(networkVO);
		} else if (uri.contains(NetworkVO.FCNETWORK_TYPE)) {
			networkVO = collectFcNetwork(uri);
			if (networkVO == null) {
				logger.debug("Couldn't collect Network details for: " + uri);
				return;
			}
			addNetworkData(networkVO);
		} else if (uri.contains(NetworkVO.FCOE_TYPE)) {
			networkVO = collectFcoeNetwork(uri);
			if (networkVO == null) {
				logger.debug("Couldn't collect Network details for: " + uri);
				return;
			}
			addNetworkData(networkVO);
		} else if (uri.contains(NetworkVO.NETWORK_SET_TYPE)) {
			networkVO = collectNetworkSet(uri);
			if (networkVO == null) {
				logger.debug("Couldn't collect NetworkSet details for: " + uri);
				return;
			}
			addNetworkSetData(networkVO);
			if (networkVO.networkUris.length > 0) {
				for (String networkUri : networkVO.networkUris) {
					// Collecting the member first stores its ResourceData, so getChildResourceKey
					// on the next lines can find its key.
					collectNetworkInfo(networkUri);
					try {
						// parent = Network Set ; child = Network
						updateRelationShips(getParentResourceKey(networkVO.getUri()), getChildResourceKey(networkUri));
					} catch (Exception e) {
						// A failed link is logged and the loop continues with the next member.
						logger.error("Error ocurred while setting up relationship between NETWORK SET & NETWORK ", e);
					}
				}
			}
		}
	}

	/**
	 * Stores the set under its URI with kind NETWORK_SET_TYPE; getParentResourceKey and
	 * collectNetworkSetMetrics find it again by that URI.
	 */
	private void addNetworkSetData(NetworkVO networkVO) {
		ResourceData networkSetData = new ResourceData(getResourceKey(NetworkVO.NETWORK_SET_TYPE, networkVO.getName(),
			getIdentifierList(networkVO)));
		collectResourceHealth(networkVO.getStatus(), networkSetData);
		oneViewDataSource.setNetworkSetData(networkVO.getUri(), networkSetData);
	}

	/**
	 * All three network types share the kind "networks", the kind getMetricList matches when it
	 * looks for child networks.
	 */
	private void addNetworkData(NetworkVO networkVO) {
		ResourceData networkData = new ResourceData(getResourceKey("networks", networkVO.getName(),
			getIdentifierList(networkVO)));
		collectResourceHealth(networkVO.getStatus(), networkData);
		oneViewDataSource.setNetworkData(networkVO.getUri(), networkData);
	}

	/**
	 * For each network-set key it adds the set's OneView metric and a parent-set metric to each
	 * child of kind networks. For each connections key it adds only the OneView metric to child
	 * networks. Other kinds are skipped. An exception is logged and skips the rest of that key's
	 * children, but the next key is still processed.
	 */
	public void getMetricList() {
		for (ResourceKey resKey : oneViewDataSource.relationshipsMap.keySet()) {
			try {
				if (resKey.getResourceKind().equals(NetworkVO.NETWORK_SET_TYPE)) {
					collectNetworkSetMetrics(oneViewDataSource.getOneViewUserData(), resKey);
					Collection<ResourceKey> childResKeys = oneViewDataSource.relationshipsMap.get(resKey);
					for (ResourceKey eachResKey : childResKeys) {
						if (eachResKey.getResourceKind().equals("networks")) {
							buildNetworkParentNameMetric(oneViewDataSource.getOneViewUserData(), resKey, eachResKey,
								NetworkVO.NETWORK_SET_TYPE);
						}
					}
				} else if (resKey.getResourceKind().equals("connections")) {
					Collection<ResourceKey> childResKeys = oneViewDataSource.relationshipsMap.get(resKey);
					for (ResourceKey eachResKey : childResKeys) {
						if (eachResKey.getResourceKind().equals("networks")) {
							buildNetworkParentNameMetric(oneViewDataSource.getOneViewUserData(), null, eachResKey,
								"connections");
						}
					}
				}
			} catch (Exception ex) {
				logger.error("Error ocurred while collecting metrics for Network and Network sets" + ex);
			}
		}
	}

	/**
	 * The set URI comes from the first identifier whose key matches
	 * NetworkSetIdentifiers.IDENTIFIER_1 case-insensitively and has a non-null value. If that URI
	 * has stored data, one metric {HP-Badge, parentOneView} whose value is the OneView host is
	 * added; otherwise nothing is added.
	 */
	public void collectNetworkSetMetrics(UserData oneViewObject, ResourceKey networkSetResourceKey) {
		MetricData metricData = null;
		long currentTime = System.currentTimeMillis();
		Collection<MetricData> metricDataList = new ArrayList<MetricData>();
		MetricKey mKey = null;
		ResourceData networkResourceData = null;
		for (ResourceIdentifierConfig idObj : networkSetResourceKey.getIdentifiers()) {
			if (INetworkAdapter.NetworkSetIdentifiers.IDENTIFIER_1.toString().equalsIgnoreCase(idObj.getKey())
				&& idObj.getValue() != null) {
				String networkSetUri = idObj.getValue();
				networkResourceData = oneViewDataSource.getNetworkSetData().get(networkSetUri);
				break;
			}
		}

		if (networkResourceData != null) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
			metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
			metricDataList.add(metricData);
			networkResourceData.addData(metricDataList);
		}
	}

	/**
	 * parentResourceKey is read only when parentType is NETWORK_SET_TYPE, so the connections path
	 * can pass null. For a set named Prod, the list becomes [parentNetworkSet=Prod,
	 * parentOneView=host]. Both metrics are added in one call and only if the network's
	 * ResourceData is found via Identifiers.IDENTIFIER_1, so a network without stored data gets
	 * neither.
	 */
	public void buildNetworkParentNameMetric(UserData oneViewObject, ResourceKey parentResourceKey,
		ResourceKey networkResourceKey, String parentType) {
		MetricData metricData = null;
		long currentTime = System.currentTimeMillis();
		Collection<MetricData> metricDataList = new ArrayList<MetricData>();
		MetricKey mKey = null;
		ResourceData networkResourceData = null;
		// Set network set related parent information
		if (parentType.equals(NetworkVO.NETWORK_SET_TYPE)) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_NETWORKSET });
			metricData = new MetricData(mKey, currentTime, parentResourceKey.getResourceName());
			metricDataList.add(metricData);
		}
		for (ResourceIdentifierConfig idObj : networkResourceKey.getIdentifiers()) {
			if (INetworkAdapter.Identifiers.IDENTIFIER_1.toString().equalsIgnoreCase(idObj.getKey())
				&& idObj.getValue() != null) {
				String networkUri = idObj.getValue();
				networkResourceData = oneViewDataSource.getNetworkData().get(networkUri);
				break;
			}
		}

		if (networkResourceData != null) {
			mKey = new MetricKey(true, new String[] { HPE_GROUP, PARENT_ONEVIEW });
			metricData = new MetricData(mKey, currentTime, oneViewObject.getHost());
			metricDataList.add(metricData);
			networkResourceData.addData(metricDataList);
		}

	}

	/**
	 * Creates one ResIdentifier per enum constant (NetworkSetIdentifiers for sets, Identifiers
	 * otherwise) and sets a value only on IDENTIFIER_1, which gets the URI. Any object that is not
	 * a NetworkVO yields an empty list. networkType must already be set, as the collect methods
	 * do.
	 */
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if (obj instanceof NetworkVO) {
			NetworkVO resource = (NetworkVO) obj;
			ResIdentifier res;
			if (resource.networkType.equalsIgnoreCase(NetworkVO.NETWORK_SET_TYPE)) {
				for (INetworkAdapter.NetworkSetIdentifiers id : INetworkAdapter.NetworkSetIdentifiers.values()) {
					res = new ResIdentifier();
					res.setId(id.toString());
					identifierList.add(res);
				}
				for (ResIdentifier resId : identifierList) {
					if (resId.getId().equalsIgnoreCase(INetworkAdapter.NetworkSetIdentifiers.IDENTIFIER_1.toString())) {
						resId.setValue(resource.getUri());
					}
				}
			} else {
				for (INetworkAdapter.Identifiers id : INetworkAdapter.Identifiers.values()) {
					res = new ResIdentifier();
					res.setId(id.toString());
					identifierList.add(res);
				}
				for (ResIdentifier resId : identifierList) {
					if (resId.getId().equalsIgnoreCase(INetworkAdapter.Identifiers.IDENTIFIER_1.toString())) {
						resId.setValue(resource.getUri());
					}
				}
			}
		}
		return identifierList;
	}

	/**
	 * Maps a network-set URI to the key of its stored ResourceData, or null if the set was not
	 * stored.
	 */
	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getNetworkSetData().containsKey(key)) {
			rk = oneViewDataSource.getNetworkSetData().get(key).getResourceKey();
		}
		return rk;
	}

	/**
	 * Maps a network URI to the key of its stored ResourceData, or null if the network was not
	 * stored.
	 */
	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		if (oneViewDataSource.getNetworkData().containsKey(key)) {
			rk = oneViewDataSource.getNetworkData().get(key).getResourceKey();
		}
		return rk;
	}

	/**
	 * True only when server profile data is stored under this URI.
	 */
	@Override
	public boolean hasServerProfile(String uri) {
		if (oneViewDataSource.getServerProfileData().containsKey(uri)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns false for any URI.
	 */
	@Override
	public boolean hasNetwork(String uri) {
		return false;
	}

	/**
	 * Returns false for any URI.
	 */
	@Override
	public boolean hasNetworkSet(String uri) {
		return false;
	}

}
