package app.function;

/**
 * Maps one item of a list to another value.
 */
public interface ItemMapper {
    Object apply(Object item);
}
