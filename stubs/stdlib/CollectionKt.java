// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10).
package stdlib;

import kotlin.collections.CollectionsKt;

public final class CollectionKt {
    private CollectionKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
