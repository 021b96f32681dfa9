// Stands for kotlin.collections.SetsKt.setOf(vararg).
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
