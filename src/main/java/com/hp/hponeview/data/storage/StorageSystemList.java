/*
 * Binds PaginatedCollection to StorageSystem, so a page of systems has a concrete element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class StorageSystemList extends PaginatedCollection<StorageSystem> {

}
