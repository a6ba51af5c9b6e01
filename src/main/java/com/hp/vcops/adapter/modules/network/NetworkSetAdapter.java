/*
 * Exposes the network-set ResourceData that NetworkAdapter stores in the shared data source, under
 * the OneViewResourceAdapter contract. The identifier list and the parent and child key lookups
 * all return null here. Sets are created, keyed and linked to networks only in NetworkAdapter.
 */
package com.hp.vcops.adapter.modules.network;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetworkSetAdapter extends OneViewResourceAdapter implements INetworkSetAdapter {

	public NetworkSetAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		return oneViewDataSource.getNetworkSetData();
	}

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		return null;
	}

	@Override
	public ResourceKey getParentResourceKey(String key) {
		return null;
	}

	@Override
	public ResourceKey getChildResourceKey(String key) {
		return null;
	}
}
