/*
 * Looks up each entry in a map of LineStats, keyed by the string in the entry's b component. Mode
 * 0 yields that entry's failCount, or 0 when it has no stats. Any other mode yields its latency.
 */
package app.cinema.ui;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockCostLookup extends kotlin.jvm.internal.Lambda<Object> implements I3.Function1 {
    public final int mode;

    public final Map pointsCache;

    public UnlockCostLookup(Map map, int i) {
        super(1);
        this.mode = i;
        this.pointsCache = map;
    }

    @Override // I3.Function1
    public final Object d(Object p) {
        switch (this.mode) {
            case 0:
                x3.u_2 entry = (x3.u_2) p;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                LineStats stats = (LineStats) this.pointsCache.get((String) entry.b);
                return Integer.valueOf(stats == null ? 0 : stats.failCount);
            default:
                x3.u_2 entry2 = (x3.u_2) p;
                Intrinsics.checkNotNullParameter(entry2, "<name for destructuring parameter 0>");
                LineStats stats2 = (LineStats) this.pointsCache.get((String) entry2.b);
                // The default 1500 covers both a key with no stats and a negative latency. So an
                // entry with latency -1 is treated like a missing one and yields 1500, while a
                // latency of 0 is kept as 0.
                if (stats2 == null) {
                    return 1500L;
                }
                long j = stats2.latency;
                Long latency = j >= 0 ? Long.valueOf(j) : null;
                return latency == null ? 1500L : latency;
        }
    }
}
