/*
 * Binds PaginatedCollection to StorageVolumeAttachment, so a page of attachments has a concrete
 * element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class StorageVolumeAttachmentList extends PaginatedCollection<StorageVolumeAttachment> {

}
