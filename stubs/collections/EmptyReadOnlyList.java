// Stands in for Kotlin's kotlin.collections.EmptyList (named collections.EmptyReadOnlyList by the
// app): the one shared empty read-only list.
package collections;

import java.util.List;

public final class EmptyReadOnlyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyReadOnlyList() {
    }
}
