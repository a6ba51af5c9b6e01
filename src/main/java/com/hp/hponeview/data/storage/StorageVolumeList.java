/*
 * Binds PaginatedCollection to StorageVolume, so a page of volumes has a concrete element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class StorageVolumeList extends PaginatedCollection<StorageVolume> {

}
