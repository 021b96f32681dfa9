// Stands for kotlin.collections.EmptyList (INSTANCE).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    private EmptyLists() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
