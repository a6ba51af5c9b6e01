/*
 * Holds one drive enclosure as returned by the OneView resource provider. It carries inventory
 * strings, temperature and bay as nullable Integers, the parent enclosure URI and name, nested
 * drive bays and I/O adapters, and remote-support settings. DriveEnclosureAdapter uses
 * enclosureUri to decide whether the enclosure is monitored and which parent to link, and reads
 * most of the other fields as metrics. The delegate caches these objects in the data source by
 * URI.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.data.BaseVO;

public class DriveEnclosureVO extends  BaseVO {
	
	private String type;
	private String firmwareVersion;
	private String powerState;
	private String partNumber;
	private String model;
	private String wwid;
	private String serialNumber;
	/**
	 * Boxed and may be null. The adapter calls intValue on it, which throws for null.
	 */
	private Integer temperature;
	/**
	 * Key into the data source's enclosure data, used for the monitoring check, the parent link
	 * and the parent name.
	 */
	private String enclosureUri;
	private String enclosureName;
	/**
	 * Combined with enclosureName into the location metric.
	 */
	private Integer bay;
	private DriveBay[] driveBays;
	private IOAdapterVO[] ioAdapters;
	/**
	 * Read and written through getRemoteSupport and setRemoteSupport. When it is null, the adapter
	 * skips remote-support metrics.
	 */
	private RemoteSupport remoteSupportSettings;
	
	/**
	 * A non-static inner class, so each DriveBay instance is tied to an enclosing
	 * DriveEnclosureVO.
	 */
	public class DriveBay {

        private DriveVO drive;

		public DriveVO getDrive() {
			return drive;
		}

		public void setDrive(DriveVO drive) {
			this.drive = drive;
		}
		
    }
	/**
	 * supportState is tested by AdapterUtility.isRemoteSupportStateEnabled. remoteSupportUri is
	 * the address used to fetch the remote-support settings.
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
		return remoteSupportSettings;
	}
	
	public void setRemoteSupport(RemoteSupport remoteSupportSettings) {
		this.remoteSupportSettings = remoteSupportSettings;
	}
	
	public IOAdapterVO[] getIoAdapters() {
		return ioAdapters;
	}

	public void setIoAdapters(IOAdapterVO[] ioAdapters) {
		this.ioAdapters = ioAdapters;
	}

	public DriveBay[] getDriveBays() {
		return driveBays;
	}

	public void setDriveBays(DriveBay[] driveBays) {
		this.driveBays = driveBays;
	}

	public String getEnclosureName() {
		return enclosureName;
	}

	public void setEnclosureName(String enclosureName) {
		this.enclosureName = enclosureName;
	}

	public Integer getBay() {
		return bay;
	}

	public void setBay(Integer bay) {
		this.bay = bay;
	}

	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getPowerState() {
		return powerState;
	}

	public void setPowerState(String powerState) {
		this.powerState = powerState;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getWwid() {
		return wwid;
	}

	public void setWwid(String wwid) {
		this.wwid = wwid;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Integer getTemperature() {
		return temperature;
	}

	public void setTemperature(Integer temperature) {
		this.temperature = temperature;
	}

	public String getEnclosureUri() {
		return enclosureUri;
	}

	public void setEnclosureUri(String enclosureUri) {
		this.enclosureUri = enclosureUri;
	}
	
}
