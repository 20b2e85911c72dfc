// Stands in for Kotlin's kotlin.collections.ArraysUtilJVM (named collections.ArrayHelper by the
// app): a fixed-size list view of an array.
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
