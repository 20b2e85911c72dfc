package e1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.function.ItemFilter;

/**
 * Iterates over the elements of an Iterable that the filter lets through, in order.
 */
public final class FilterIterator<T> implements Iterator<T> {

    private final Iterator<T> source;
    private final ItemFilter filter;
    private T nextItem;
    private boolean hasNextItem;

    public FilterIterator(Iterable<T> iterable, ItemFilter filter) {
        this.source = iterable.iterator();
        this.filter = filter;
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
        hasNextItem = false;
        T item = nextItem;
        nextItem = null;
        return item;
    }
}
