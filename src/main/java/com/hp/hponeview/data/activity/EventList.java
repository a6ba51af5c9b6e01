/*
 * Paginated collection typed to Event entries, with no members of its own.
 */
package com.hp.hponeview.data.activity;

import com.hp.hponeview.data.PaginatedCollection;

public class EventList extends PaginatedCollection<Event> {

}
