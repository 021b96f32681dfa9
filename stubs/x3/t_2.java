// Stands for kotlin.collections.EmptySet (p = INSTANCE).
package x3;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class t_2 {
    private t_2() {
    }

    public static final Set p = SetsKt.emptySet();
}
