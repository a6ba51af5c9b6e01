/*
 * Holds one SAS interconnect as read from the REST layer: its SAS ports, the URIs of its SAS
 * logical interconnect and enclosure, its model and an optional remote-support block. The adapter
 * filters on sasLogicalInterconnectUri, scans sasPorts for downlink ports and reads remote support
 * through getRemoteSupport.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.data.BaseVO;
import com.hp.vcops.adapter.modules.ports.SasPortVO;

import java.util.List;

public class SasInterconnectVO extends BaseVO {

	public List<SasPortVO> sasPorts;
	public String sasLogicalInterconnectUri;
	public String enclosureUri;
	public String model;
	/**
	 * Reached through getRemoteSupport and setRemoteSupport despite its different name; a null
	 * value makes the adapter skip remote-support metrics.
	 */
	private RemoteSupport remoteSupportSettings;
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public static class RemoteSupport{

		private String remoteSupportUri;

		private String supportState;
		public String getRemoteSupportUri() {
			return remoteSupportUri;
		}

		public void setRemoteSupportUri(String remoteSupportUri) {
			this.remoteSupportUri = remoteSupportUri;
		}

		public String getSupportState() {
			return supportState;
		}

		public void setSupportState(String supportState) {
			this.supportState = supportState;
		}

	}

	public RemoteSupport getRemoteSupport() {
		return remoteSupportSettings;
	}

	public void setRemoteSupport(RemoteSupport remoteSupportSettings) {
		this.remoteSupportSettings = remoteSupportSettings;
	}
}
