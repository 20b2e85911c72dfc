package iterators;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.stream.IndexedValue;
import app.stream.Optional;
import matching.ItemMatcher;

/**
 * A list seen as a sequence: iterated once through iterator, or searched with findIndexed.
 * A null list is an empty sequence.
 */
public final class ListWrapper<T> implements Iterable<T> {
    public final List<T> list;
    public final Iterator<T> iterator;

    public ListWrapper(List<T> list) {
        this.list = list == null ? Collections.<T>emptyList() : list;
        this.iterator = this.list.iterator();
    }

    public static <T> ListWrapper<T> of(List<T> list) {
        return new ListWrapper<>(list);
    }

    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }

    /** The first item the matcher accepts, with its index; EMPTY when none does. */
    public Optional<IndexedValue<T>> findIndexed(ItemMatcher matcher) {
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (matcher.matchesItem(i, item)) {
                return Optional.ofNullable(new IndexedValue<>(i, item));
            }
        }
        return Optional.EMPTY;
    }
}
