/*
 * Gathers the enclosure appliance, fan and power supply resources already held by the shared
 * OneViewDataSource into one map, without building or linking any resources itself.
 */
package com.hp.vcops.adapter.modules.enclosure;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class EnclosureSubResourceAdapter extends OneViewResourceAdapter implements IEnclosureSubResourceAdapter {

	public EnclosureSubResourceAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	@Override
	public Map<String, ResourceData> getResourceData() {
		Map<String, ResourceData> subResourceData = new HashMap<String, ResourceData>();
		try {
			// Copied in this order into a new map, so a key found in more than one source keeps
			// the later value; if one getter throws, maps copied before it stay and later ones are
			// skipped.
			subResourceData.putAll(oneViewDataSource.getEnclosureApplianceData());
			subResourceData.putAll(oneViewDataSource.getEnclosureFanData());
			subResourceData.putAll(oneViewDataSource.getEnclosurePowerSupplyData());
		} catch (Exception e) {
			logger.error("Error ocurred while collecting Enclosure sub resource data", e);
		}
		return subResourceData;
	}

	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {

		// The entries are taken ready-made from the data source, so this adapter supplies no
		// identifiers and no parent or child keys.
		return Collections.emptyList();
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
