// Stands for kotlin.collections.CollectionsKt.listOf(element).
package mediaitems;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MediaItemLists {
    private MediaItemLists() {
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
