// Stands for kotlin.collections.CollectionsKt (CollectionsKt__MutableCollectionsKt, R8-renamed members).
package x3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /** removeAll(list, predicate) */
    public static boolean j0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
