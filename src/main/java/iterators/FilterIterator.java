/*
 * Filters a source iterator lazily. hasNext pulls source items until the filter accepts one and
 * buffers it in nextItem, and next hands out and clears that buffer. hasNext can be called any
 * number of times without skipping items.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.function.ItemFilter;

/**
 * Iterates over the items of a source that the filter keeps, in source order.
 */
public final class FilterIterator<T> implements Iterator<T> {
    public final Iterator<T> source;
    public final ItemFilter filter;
    private T nextItem;
    private boolean hasNextItem;

    public FilterIterator(Iterator<T> source, ItemFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    public FilterIterator(Iterable<T> source, ItemFilter filter) {
        this(source.iterator(), filter);
    }

    @Override
    public boolean hasNext() {
        while (!hasNextItem && source.hasNext()) {
            T item = source.next();
            if (filter.test(item)) {
                nextItem = item;
                hasNextItem = true;
            }
        }
        return hasNextItem;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the next hasNext advance the source again, and nulling nextItem
        // drops the reference to the returned item.
        hasNextItem = false;
        T item = nextItem;
        nextItem = null;
        return item;
    }
}
