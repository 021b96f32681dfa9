// Stands for kotlin.collections.EmptySet (INSTANCE).
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class EmptySetImpl {
    private EmptySetImpl() {
    }

    public static final Set INSTANCE = SetsKt.emptySet();
}
