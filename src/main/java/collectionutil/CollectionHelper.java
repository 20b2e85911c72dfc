/*
 * Null-safe emptiness check: isNotEmpty returns false for both null and empty collections.
 */
package collectionutil;

import java.util.Collection;

/**
 * Null-safe checks on collections.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
