/*
 * Data holder linking a server profile URI to a storage volume URI, with a LUN, an OS type and the
 * paths that carry the attachment.
 */
package com.hp.hponeview.data.storage;

public class StorageVolumeAttachment {

	public String	 description;

	public String	 uri;

	public String	 serverProfileUri;

	public String	 storageVolumeUri;

	/**
	 * The LUN is held as a string, not as a number.
	 */
	public String	 lun;

	public String	 osType;

	public String	 category;

	public String	 created;

	public String	 modified;

	public String	 eTag;

	public String	 status;

	public String	 state;

	public String	 stateReason;

	public String	 refreshState;

	public String	 type;	

	/**
	 * Each path entry is a StorageVolumeAttachmentPath.
	 */
	public StorageVolumeAttachmentPath[] paths;
}
