// Stands for kotlin.collections.EmptyList (INSTANCE); a read-only List that hands on to the real one.
package collections;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private final List empty = CollectionsKt.emptyList();

    private EmptyItems() {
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
