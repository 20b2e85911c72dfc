package app.function;

/**
 * Tells which items of a list to keep.
 */
public interface ItemFilter {
    boolean test(Object item);
}
