// Stands in for kotlin.collections.CollectionsKt (minified name t.c_2); hands each call on to it.
package t;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void F() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.arrayListOf(vararg) */
    @SafeVarargs
    public static <T> ArrayList<T> z(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
