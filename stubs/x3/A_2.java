// Stands for R8-merged statics: kotlin.io.CloseableKt (g = closeFinally) and kotlin.collections.SetsKt (t = setOf).
package x3;

import java.io.Closeable;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

public final class A_2 {
    private A_2() {
    }

    /** closeFinally */
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** setOf(vararg) */
    public static Set t(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
