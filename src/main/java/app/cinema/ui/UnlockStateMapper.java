/*
 * Function object with two unrelated modes over source. Mode 0 reads a map of LineStats and
 * returns 1 when a line is blocked and 0 otherwise. The other mode stamps each id in a collection
 * with now inside a Tombs record and then prunes it.
 */
package app.cinema.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockStateMapper extends kotlin.jvm.internal.Lambda<Object> implements I3.Function1 {
    public final int mode;

    public final Object source;
    public final long now;

    public UnlockStateMapper(int i, long j, Object obj) {
        super(1);
        this.mode = i;
        this.source = obj;
        this.now = j;
    }

    @Override // I3.Function1
    public final Object d(Object p) {
        switch (this.mode) {
            case 0:
                x3.u_2 entry = (x3.u_2) p;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                LineStats stats = (LineStats) ((Map) this.source).get((String) entry.b);
                // 1 while the line failed at least three times within the last five minutes
                int blocked;
                // Example with now at 1000000: failCount 3 and lastFailTime 800000 is 200000 back,
                // under 300000, so the result is 1. A lastFailTime of 600000 gives 0, and so does
                // an entry with no stats.
                if (stats != null && stats.failCount >= 3 && this.now - stats.lastFailTime < 300000L) {
                    blocked = 1;
                } else {
                    blocked = 0;
                }
                return blocked;
            default:
                Tombs s = (Tombs) p;
                Intrinsics.checkNotNullParameter(s, "old");
                // The old map is copied, so the previous Tombs keeps its own ids. Ids already
                // present are overwritten with now, and clearedAt carries over unchanged.
                Map updated = new HashMap(s.ids);
                Iterator it = ((Collection) this.source).iterator();
                while (it.hasNext()) {
                    updated.put(((Number) it.next()).intValue(), this.now);
                }
                return new Tombs(s.clearedAt, updated).prune();
        }
    }
}
