/*
 * Holds one interconnect as read from the REST layer: its ports, the URIs of its logical
 * interconnect and enclosure, its model, the names of its parent enclosure and OneView, and an
 * optional remote-support block. Most fields are public and are also reachable through getters and
 * setters.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.data.BaseVO;
import com.hp.vcops.adapter.modules.ports.PortVO;

import java.util.List;

public class InterconnectVO extends BaseVO{
	public List<PortVO> ports;
	public String logicalInterconnectUri;
	public String enclosureUri;
	public String model;
	public String parentEncName;
	public String parentOneView;
	/**
	 * Unlike the other fields this one is private, so it is reached only through the accessors
	 * below; it may be null when no remote-support block was set.
	 */
	private RemoteSupport remoteSupport;
	
	/**
	 * Pairs the URI from which remote-support settings are read with a support-state string that
	 * the caller tests before using that URI.
	 */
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
		return remoteSupport;
	}

	public void setRemoteSupport(RemoteSupport remoteSupport) {
		this.remoteSupport = remoteSupport;
	}

	
	public List<PortVO> getPorts() {
		return ports;
	}

	public void setPorts(List<PortVO> ports) {
		this.ports = ports;
	}
	
	public String getLogicalInterconnectUri() {
		return logicalInterconnectUri;
	}

	public void setLogicalInterconnectUri(String logicalInterconnectUri) {
		this.logicalInterconnectUri = logicalInterconnectUri;
	}

	public String getEnclosureUri() {
		return enclosureUri;
	}

	public void setEnclosureUri(String enclosureUri) {
		this.enclosureUri = enclosureUri;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getParentEncName() {
		return parentEncName;
	}

	public void setParentEncName(String parentEncName) {
		this.parentEncName = parentEncName;
	}

	public String getParentOneView() {
		return parentOneView;
	}

	public void setParentOneView(String parentOneView) {
		this.parentOneView = parentOneView;
	}
	
}
