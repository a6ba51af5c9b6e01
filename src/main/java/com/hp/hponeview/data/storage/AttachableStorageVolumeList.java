/*
 * Binds PaginatedCollection to AttachableStorageVolume, so a page of these results has a concrete
 * element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class AttachableStorageVolumeList extends PaginatedCollection<AttachableStorageVolume> {

}
