/*
 * Public-field record of a profile's SAN storage settings and volume attachments.
 */
package com.hp.vcops.adapter.modules.serverProfile;

import java.util.List;

public class SanStorageVO {
    public String hostOSType;
    public Boolean manageSanStorage;
    public List<VolumeAttachmentVO> volumeAttachments;
}
