/*
 * Binds PaginatedCollection to StoragePool, so a page of pools has a concrete element type.
 */
package com.hp.hponeview.data.storage;

import com.hp.hponeview.data.PaginatedCollection;

public class StoragePoolList extends PaginatedCollection<StoragePool> {

}
