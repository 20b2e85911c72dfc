package util;

import java.util.Collection;

/**
 * Checks on lists that may be null.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
