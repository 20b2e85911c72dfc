// Stands in for kotlin.collections.CollectionsKt (minified name ga.k_2); hands each call on to it.
package ga;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** CollectionsKt.firstOrNull(List) */
    public static <T> T K(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.getOrNull(List, int) */
    public static <T> T L(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
