package com.hp.hponeview.data;

import java.util.Iterator;

/**
 * One page of an appliance collection; members holds the page's elements (or, after
 * RestUtil.getAll, the elements of every page).
 */
public class PaginatedCollection<T> implements Iterable<T> {
    public Integer  count;
    public String   nextPageUri;
    public T[]      members;

    @Override
    public Iterator<T> iterator() {
        return new PaginatedCollectionIterator<T>(members, members == null ? 0 : members.length);
    }
}
