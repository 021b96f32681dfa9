// Stands for kotlin.collections.EmptyMap (p = INSTANCE); a read-only Map that hands on to the real EmptyMap.
package x3;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class s_2 extends AbstractMap {
    public static final s_2 p = new s_2();

    private final Map empty = MapsKt.emptyMap();

    private s_2() {
    }

    @Override
    public Set entrySet() {
        return empty.entrySet();
    }
}
