package matching;

/**
 * Tells whether the item at a position of a list is the one looked for.
 */
public interface ItemMatcher {
    boolean matchesItem(int position, Object item);
}
