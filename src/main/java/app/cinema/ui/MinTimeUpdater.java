/*
 * Turns an old Tombs into a pruned copy whose clearedAt is raised to at least minTime and never
 * lowered. For example, clearedAt 100 with minTime 250 gives 250, while clearedAt 300 stays 300.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class MinTimeUpdater extends kotlin.jvm.internal.Lambda<Object> implements I3.Function1 {

    public final long minTime;

    public MinTimeUpdater(long j) {
        super(1);
        this.minTime = j;
    }

    @Override // I3.Function1
    public final Object d(Object p) {
        Tombs s = (Tombs) p;
        Intrinsics.checkNotNullParameter(s, "old");
        return new Tombs(Math.max(s.clearedAt, this.minTime), s.ids).prune();
    }
}
