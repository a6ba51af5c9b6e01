/*
 * Read-only, forward-only iterator over the first size elements of an array; calling remove always
 * throws.
 */
package com.hp.hponeview.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class PaginatedCollectionIterator<T> implements Iterator<T> {

    private Integer __idx    = 0;
    private T[]     __data;
    /**
     * Iteration stops at this count, not at the array length: with size 2 and a five-slot array,
     * hasNext turns false after two calls to next.
     */
    private Integer __size;

    public PaginatedCollectionIterator(T[] data, Integer size) {
        __data = data;
        __size = size;
    }

    @Override
    public final boolean hasNext() {
        return __idx < __size;
    }

    @Override
    public final T next() throws NoSuchElementException {
        if (__idx >= __size)
            throw new NoSuchElementException();
        // The post-increment returns the current slot and then moves the cursor.
        return __data[__idx++];
    }

    @Override
    public final void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }
}
