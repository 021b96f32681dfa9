// Stands for kotlin.collections.CollectionsKt.listOfNotNull(vararg).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NonNullLists {
    private NonNullLists() {
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
