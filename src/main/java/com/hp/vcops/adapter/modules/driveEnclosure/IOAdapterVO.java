package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.data.BaseVO;

/**
 * An IO adapter of a drive enclosure, with its location entries and its ports.
 */
public class IOAdapterVO extends BaseVO {

	private String model;
	private String serialNumber;
	private String partNumber;
	private String firmwareVersion;
	private String wwid;
	private String state;
	private String redundantIoModule;
	private IOAdapterLocation ioAdapterLocation;
	private Ports[] ports;

	public static class IOAdapterLocation {
		private LocationEntry[] locationEntries;

		public static class LocationEntry {
			private String value;

			public String getValue() {
				return value;
			}

			public void setValue(String value) {
				this.value = value;
			}
		}

		public LocationEntry[] getLocationEntries() {
			return locationEntries;
		}

		public void setLocationEntries(LocationEntry[] locationEntries) {
			this.locationEntries = locationEntries;
		}
	}

	public static class Ports {
		private String linkedPortUri;
		private String state;

		public String getLinkedPortUri() {
			return linkedPortUri;
		}

		public void setLinkedPortUri(String linkedPortUri) {
			this.linkedPortUri = linkedPortUri;
		}

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getWwid() {
		return wwid;
	}

	public void setWwid(String wwid) {
		this.wwid = wwid;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRedundantIoModule() {
		return redundantIoModule;
	}

	public void setRedundantIoModule(String redundantIoModule) {
		this.redundantIoModule = redundantIoModule;
	}

	public IOAdapterLocation getIoAdapterLocation() {
		return ioAdapterLocation;
	}

	public void setIoAdapterLocation(IOAdapterLocation ioAdapterLocation) {
		this.ioAdapterLocation = ioAdapterLocation;
	}

	public Ports[] getPorts() {
		return ports;
	}

	public void setPorts(Ports[] ports) {
		this.ports = ports;
	}
}
