// Stands for R8-merged statics: kotlin.collections.CollectionsKt.listOf(element) (M),
// kotlin.comparisons.ComparisonsKt.compareValues (i) and kotlin.coroutines.CoroutineContext.plus (S).
package W1;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;

public final class C_2 {
    private C_2() {
    }

    /** listOf(element) */
    public static List M(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** compareValues */
    public static int i(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** CoroutineContext.plus */
    public static CoroutineContext S(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
