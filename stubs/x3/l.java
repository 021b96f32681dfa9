// Stands for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt, R8-renamed members).
package x3;

import kotlin.collections.CollectionsKt;

public final class l {
    private l() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int h0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
