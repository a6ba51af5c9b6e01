/*
 * Binds PaginatedCollection to StorageVolumeTemplate, so a page of templates has a concrete
 * element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class StorageVolumeTemplateList extends PaginatedCollection<StorageVolumeTemplate> {

}
