/*
 * Runs RankCache work on an executor thread, with kind choosing the job. Kinds 0 and 1 write
 * pending entries through RankCache.flushPending, and any other kind reloads the current key's
 * entries. The no-argument constructor picks kind 2 with the shared RankCache instance, while
 * RankCache.scheduleFlush builds kinds 0 and 1.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class CacheFlushTask implements Runnable {
    public final int kind;
    public final RankCache store;

    public CacheFlushTask() {
        this.kind = 2;
        RankCache rankCache = RankCache.INSTANCE;
        this.store = rankCache;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.store, "$this_runCatching");
                RankCache.flushPending();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.store, "$this_runCatching");
                RankCache.flushPending();
                return;
            default:
                RankCache rankCache = this.store;
                Intrinsics.checkNotNullParameter(rankCache, "$this_runCatching");
                // loadCurrent replaces shared static fields, so it runs under the same lock that
                // record and snapshot hold.
                synchronized (RankCache.lock) {
                    rankCache.loadCurrent();
                }
                return;
        }
    }

    public CacheFlushTask(RankCache rankCache, int i) {
        this.kind = i;
        this.store = rankCache;
    }
}
