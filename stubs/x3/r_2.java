// Stands for kotlin.collections.EmptyList (p = INSTANCE).
package x3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static final List p = CollectionsKt.emptyList();
}
