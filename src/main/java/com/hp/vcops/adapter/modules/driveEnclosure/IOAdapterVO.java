/*
 * Holds one IO adapter's details on top of the inherited name, uri and status. Its location is an
 * array of entries that carry only a value. Each port gives the uri of the port it links to and
 * that port's state.
 */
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
	/**
	 * The getters for these arrays and for the location entries return the stored arrays
	 * themselves. A caller that changes an element changes this object, and an array that was
	 * never set is null rather than empty.
	 */
	private Ports[] ports;

	public static class IOAdapterLocation {
		private LocationEntry[] locationEntries;

		public static class LocationEntry {
			private String value;

			public String getValue() {
				return value;
			}
		}

		public LocationEntry[] getLocationEntries() {
			return locationEntries;
		}
	}

	public static class Ports {
		private String linkedPortUri;
		private String state;

		public String getLinkedPortUri() {
			return linkedPortUri;
		}

		public String getState() {
			return state;
		}
	}

	public String getModel() {
		return model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getWwid() {
		return wwid;
	}

	public String getState() {
		return state;
	}

	public String getRedundantIoModule() {
		return redundantIoModule;
	}

	public IOAdapterLocation getIoAdapterLocation() {
		return ioAdapterLocation;
	}

	public Ports[] getPorts() {
		return ports;
	}
}
