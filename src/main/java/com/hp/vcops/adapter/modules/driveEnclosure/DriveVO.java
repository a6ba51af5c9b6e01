/*
 * Holds one drive's hardware details on top of the name, uri and status it gets from BaseVO. Its
 * location is an array of typed entries, and a caller walks that array to find a given coordinate.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.data.BaseVO;

/**
 * A drive in a drive enclosure bay, with its location entries (bay, box, SAS port).
 */
public class DriveVO extends BaseVO {

	/**
	 * This field and the two Double fields use boxed types, so they stay null when no value was
	 * set. Unboxing them without a null check throws NullPointerException.
	 */
	private Integer temperature;
	private String model;
	private String serialNumber;
	private String firmwareVersion;
	private String wwid;
	private String capacity;
	private Double rotationalRpms;
	private Double linkRateInGbs;
	private DriveLocation driveLocation;

	public static class DriveLocation {
		private LocationEntry[] locationEntries;

		public static class LocationEntry {
			private String type;
			private String value;

			public String getType() {
				return type;
			}

			public String getValue() {
				return value;
			}
		}

		/**
		 * Returns the stored array itself, so a caller that changes an element changes this
		 * object. It is null, not empty, when no entries were set.
		 */
		public LocationEntry[] getLocationEntries() {
			return locationEntries;
		}
	}

	public Integer getTemperature() {
		return temperature;
	}

	public String getModel() {
		return model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getWwid() {
		return wwid;
	}

	public String getCapacity() {
		return capacity;
	}

	public Double getRotationalRpms() {
		return rotationalRpms;
	}

	public Double getLinkRateInGbs() {
		return linkRateInGbs;
	}

	public DriveLocation getDriveLocation() {
		return driveLocation;
	}
}
