package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.data.BaseVO;

/**
 * A drive in a drive enclosure bay, with its location entries (bay, box, SAS port).
 */
public class DriveVO extends BaseVO {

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

			public void setType(String type) {
				this.type = type;
			}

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

	public Integer getTemperature() {
		return temperature;
	}

	public void setTemperature(Integer temperature) {
		this.temperature = temperature;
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

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public Double getRotationalRpms() {
		return rotationalRpms;
	}

	public void setRotationalRpms(Double rotationalRpms) {
		this.rotationalRpms = rotationalRpms;
	}

	public Double getLinkRateInGbs() {
		return linkRateInGbs;
	}

	public void setLinkRateInGbs(Double linkRateInGbs) {
		this.linkRateInGbs = linkRateInGbs;
	}

	public DriveLocation getDriveLocation() {
		return driveLocation;
	}

	public void setDriveLocation(DriveLocation driveLocation) {
		this.driveLocation = driveLocation;
	}
}
