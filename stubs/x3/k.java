// Stands for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt, R8-renamed members).
package x3;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    /** getLastIndex */
    public static int c0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg) */
    public static ArrayList e0(Object[] elements) {
        return (ArrayList) CollectionsKt.mutableListOf(elements);
    }

    /** throwIndexOverflow */
    public static void g0() {
        CollectionsKt.throwIndexOverflow();
    }
}
