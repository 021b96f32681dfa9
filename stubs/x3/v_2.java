// Stands for kotlin.collections.MapsKt (R8-renamed members); pairs are w3.b_2 (kotlin.Pair).
package x3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 {
    private v_2() {
    }

    private static Pair<Object, Object> pair(w3.b_2 p) {
        return new Pair<>(p.p, p.q);
    }

    /** toMap(pairs) */
    public static Map B(Iterable pairs) {
        List<Pair<Object, Object>> list = new ArrayList<>();
        // Each item must be a w3.b_2; a kotlin.Pair here throws ClassCastException, unlike
        // MapsKt.toMap, which takes kotlin.Pair items.
        for (Object p : pairs) {
            list.add(pair((w3.b_2) p));
        }
        return MapsKt.toMap(list);
    }

    /** mapOf(vararg pairs) */
    public static Map x(w3.b_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pair(pairs[i]);
        }
        return MapsKt.mapOf(real);
    }

    /** mapCapacity */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map z(w3.b_2 pair) {
        return MapsKt.mapOf(pair(pair));
    }
}
