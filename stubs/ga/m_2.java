// Stands in for kotlin.collections.EmptyList (minified name ga.m_2); a is the empty list, read through CollectionsKt.emptyList().
package ga;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class m_2 extends AbstractList<Object> implements RandomAccess {
    public static final m_2 a = new m_2();

    private final List<Object> empty = CollectionsKt.emptyList();

    private m_2() {
    }

    @Override
    public Object get(int index) {
        return empty.get(index);
    }

    @Override
    public int size() {
        return empty.size();
    }
}
