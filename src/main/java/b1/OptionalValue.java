package b1;

/**
 * A value that may be absent: value is null when nothing was found.
 */
public final class OptionalValue<T> {

    public static final OptionalValue EMPTY = new OptionalValue<>(null);

    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }
}
