package b1;

/**
 * An element of a list together with its index there.
 */
public final class IndexedItem<T> {

    public final int index;
    public final T value;

    public IndexedItem(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
