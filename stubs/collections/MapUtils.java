// Stands for kotlin.collections.MapsKt (mapOf(vararg pairs), mapCapacity); pairs are tuples.DialogRef (kotlin.Pair).
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import tuples.DialogRef;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(DialogRef[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
