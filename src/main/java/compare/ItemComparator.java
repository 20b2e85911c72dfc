package compare;

/**
 * Tells whether the item at a position is the same item as another.
 */
public interface ItemComparator {
    boolean isSameItem(int position, Object item);
}
