/*
 * Binds PaginatedCollection to StorageTargetPort, so a page of ports has a concrete element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class StorageTargetPortList extends PaginatedCollection<StorageTargetPort> {

}
