package com.hp.vcops.adapter.modules.serverProfile;

/**
 * A SAN volume attached to a server profile, and the storage system that holds it.
 */
public class VolumeAttachmentVO {
    public String volumeUri;
    public String volumeStorageSystemUri;
}
