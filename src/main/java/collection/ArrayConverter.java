package collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns an array into a list that can be changed afterwards.
 */
public final class ArrayConverter {

    private ArrayConverter() {
    }

    @SafeVarargs
    public static <T> List<T> toList(T... array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
