package app.stream;

/**
 * A value that may be absent: value is null when it is.
 */
public final class Optional<T> {
    public static final Optional EMPTY = new Optional<>(null);

    public final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? (Optional<T>) EMPTY : new Optional<>(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
