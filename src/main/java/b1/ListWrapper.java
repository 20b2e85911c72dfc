package b1;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import matching.ItemMatcher;

/**
 * A read-only view of a list for searching: the first element a matcher accepts, with its index.
 * A null list is an empty one.
 */
public final class ListWrapper<T> implements Iterable<T> {

    public final List<T> list;

    /** An iterator over the list, taken when the wrapper is made. */
    public final Iterator<T> iterator;

    public ListWrapper(List<T> list) {
        this.list = list == null ? Collections.emptyList() : list;
        this.iterator = this.list.iterator();
    }

    public static <T> ListWrapper<T> of(List<T> list) {
        return new ListWrapper<>(list);
    }

    /** The first element the matcher accepts, as an IndexedItem; EMPTY when none does. */
    public OptionalValue<IndexedItem<T>> findIndex(ItemMatcher matcher) {
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (matcher.matchesItem(i, item)) {
                return new OptionalValue<>(new IndexedItem<>(i, item));
            }
        }
        return OptionalValue.EMPTY;
    }

    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }
}
