package com.hp.hponeview.data;

import java.io.Serializable;
import java.util.Iterator;

/**
 * One page of an appliance collection; members holds the page's elements (or, after
 * RestUtil.getAll, the elements of every page).
 */
public class PaginatedCollection<T> implements Iterable<T>, Serializable {
    private static final long serialVersionUID = 1L;

    public String   type;
    public String   uri;
    public String   category;
    public String   eTag;
    public String   created;
    public String   modified;
    public Integer  start;
    public Integer  count;
    public Integer  total;
    public String   nextPageUri;
    public String   prevPageUri;
    public T[]      members;

    @Override
    public Iterator<T> iterator() {
        return new PaginatedCollectionIterator<T>(members, members == null ? 0 : members.length);
    }
}
