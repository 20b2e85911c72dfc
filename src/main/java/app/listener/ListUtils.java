/*
 * Reads a list element with its index wrapped by size, e.g. index 7 of 3 gives 1.
 */
package app.listener;

import java.util.List;

public final class ListUtils {

    public static Object getCyclic(List<?> list, int index) {
        int size = list.size();
        return list.get(index % size);
    }
}
