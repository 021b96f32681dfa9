// Stands for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow, indices).
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import ranges.IndexingIterable;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** indices */
    public static IndexingIterable getIndices(Collection collection) {
        IntRange indices = CollectionsKt.getIndices(collection);
        return new IndexingIterable(indices.getFirst(), indices.getLast());
    }
}
