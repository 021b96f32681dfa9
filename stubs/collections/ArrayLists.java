// Stands for kotlin.collections.CollectionsKt.arrayListOf(vararg).
package collections;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static ArrayList of(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
