/*
 * Binds PaginatedCollection to UnmanagedDevice, so a page of devices has a concrete element type.
 */
package com.hp.hponeview.data.uncategorized;

import com.hp.hponeview.data.PaginatedCollection;

public class UnmanagedDeviceList extends PaginatedCollection<UnmanagedDevice> {

}
