/*
 * Binds PaginatedCollection to ConnectableStorageVolumeTemplate, so a page of these templates has
 * a concrete element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class ConnectableStorageVolumeTemplateList extends PaginatedCollection<ConnectableStorageVolumeTemplate> {

}
