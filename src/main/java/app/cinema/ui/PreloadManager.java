/*
 * Prefetches upcoming media segments of the current playlist while playback runs, with at most
 * three jobs at once per manager on a shared thread pool. scheduleTasks reads the player's current
 * manifest and resets all state when the playlist object changes. It then cancels jobs outside the
 * playback window and submits jobs for the next segments not yet done. onJobFinished removes a
 * finished job, records its index as completed and schedules again. The player callbacks c and e
 * mark release or post a DelayedTask to handler.
 */
package app.cinema.ui;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import E1.IndexedRunnable;
import E1.PreloadListener;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreloadManager implements x0.b_2 {
    /**
     * Shared by every instance, so MAX_CONCURRENT limits jobs per manager, not across managers.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new NamedThreadFactory(2));
    public static final int MAX_CONCURRENT = 3;
    /**
     * Maps a segment index to its running DownloadJob; a job counts toward MAX_CONCURRENT until it
     * is removed.
     */
    public final HashMap activeTasks;
    public boolean released;
    public D0.i_2 currentPeriod;
    /**
     * Indices already finished for currentPeriod; they are not fetched again until resetTo clears
     * the set.
     */
    public final HashSet completedIndices;
    public final Handler handler;
    public final ExoPlayer player;
    public final PreloadListener listener;
    /**
     * Set when a finished job reports abort for the current playlist; scheduleTasks then only
     * prunes until resetTo clears it.
     */
    public boolean needsReset;
    public final IndexedRunnable updateTask;

    public PreloadManager(w0.D_2 player, PreloadListener listener) {
        this.player = player;
        this.listener = listener;
        // Built from player.t; e posts DelayedTask through it and c removes updateTask from it.
        this.handler = new Handler(player.t);
        this.activeTasks = new HashMap();
        this.completedIndices = new HashSet();
        this.updateTask = new IndexedRunnable(23, this);
    }

    /**
     * Removes a finished job and schedules the next ones; a set abort flag for the current
     * playlist cancels all running jobs and stops further preloading.
     */
    public static void onJobFinished(BooleanRef abort, PreloadManager manager, D0.i_2 period, int index,
            DownloadJob job) {
        HashMap hashMap = manager.activeTasks;
        // Abort takes effect once per playlist: needsReset blocks repeats, and a job from an older
        // period cannot trigger it.
        if (abort.element && manager.currentPeriod == period && !manager.needsReset) {
            manager.needsReset = true;
            Iterator it = hashMap.values().iterator();
            while (it.hasNext()) {
                ((DownloadJob) it.next()).cancel();
            }
            hashMap.clear();
        }
        // Identity check: a job that was already removed, or replaced by a newer job for the same
        // index, changes nothing here.
        if (hashMap.get(Integer.valueOf(index)) == job) {
            hashMap.remove(Integer.valueOf(index));
            // Completion counts only if the playlist has not changed since the job started.
            if (manager.currentPeriod == period) {
                manager.completedIndices.add(Integer.valueOf(index));
            }
            if (!manager.released) {
                try {
                    manager.scheduleTasks();
                } catch (Throwable th) {
                    f2.f_2.j(th);
                }
            }
        }
    }

    @Override // x0.b_2
    public final void c(x0.a_2 eventTime) {
        // After release, e stops posting and onJobFinished stops rescheduling; resetTo(null)
        // cancels whatever is still running.
        this.released = true;
        this.handler.removeCallbacks(this.updateTask);
        resetTo(null);
    }

    @Override // x0.b_2
    public final void e(int reason, m0.Y_2 oldPosition, m0.Y_2 newPosition, x0.a_2 eventTime) {
        if (this.released) {
            return;
        }
        this.handler.post(new DelayedTask(1, this));
    }

    public final void resetTo(D0.i_2 period) {
        HashMap hashMap = this.activeTasks;
        Iterator it = hashMap.values().iterator();
        while (it.hasNext()) {
            ((DownloadJob) it.next()).cancel();
        }
        hashMap.clear();
        this.completedIndices.clear();
        this.needsReset = false;
        this.currentPeriod = period;
    }

    public final void scheduleTasks() {
        ExoPlayer exoPlayer = this.player;
        // Only a C0.k manifest is used; anything else yields a null playlist, which resets state
        // and stops here.
        Object currentManifest = ((m0.g_2) exoPlayer).U0();

        C0.k manifest = currentManifest instanceof C0.k ? (C0.k) currentManifest : null;
        D0.i_2 playlist = manifest != null ? manifest.b : null;
        // A different playlist object starts over: running jobs are cancelled and completed
        // indices are forgotten.
        if (playlist != this.currentPeriod) {
            resetTo(playlist);
        }
        if (manifest == null || playlist == null || !playlist.o) {
            return;
        }
        List list = playlist.r;
        if (list.size() < 2) {
            return;
        }
        if (manifest.a.e.size() > 1) {
            return;
        }
        w0.D_2 playerImpl = (w0.D_2) exoPlayer;
        // Multiplied by 1000 to match the scale of the segment fields t and r compared below.
        long positionUs = playerImpl.L0() * 1000;
        HashMap hashMap = this.activeTasks;
        Collection<DownloadJob> runningJobs = hashMap.values();
        ArrayList arrayList = new ArrayList();
        // Jobs whose segment lies well behind or too far ahead of the playback position are dropped.
        for (DownloadJob downloadJob : runningJobs) {
            D0.g_2 segment = (D0.f_2) list.get(downloadJob.id);
            long segmentStartUs = segment.t;
            // Window example: at position 30,000,000 a job is dropped if its segment ends before
            // 28,000,000 or starts after 100,000,000 (10,000,000 + 60,000,000 ahead).
            if (segment.r + segmentStartUs < positionUs - 2000000
                    || segmentStartUs > 10000000 + positionUs + 60000000) {
                arrayList.add(downloadJob);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DownloadJob staleJob = (DownloadJob) it.next();
            staleJob.cancel();
            hashMap.remove(Integer.valueOf(staleJob.id));
        }
        // Pruning above runs even when scheduling stops here, so stale jobs are removed while
        // needsReset is set or the player check fails.
        if (this.needsReset || !playerImpl.R() || playerImpl.g() != 3) {
            return;
        }
        long startUs = Math.max(positionUs, playerImpl.O() * 1000);
        // Binary search for the last segment starting at or before startUs.
        int i = 0;
        int size = list.size() - 1;
        while (i < size) {
            // The upper midpoint keeps the loop moving when i and size are adjacent. Example with
            // starts 0, 4, 8, 12 and startUs 9: mid 2 (8 ≤ 9) sets i=2, then mid 3 (12 > 9) sets
            // size=2, so i ends at 2. A startUs before every start leaves i at 0.
            int i2 = ((i + size) + 1) / 2;
            if (((D0.f_2) list.get(i2)).t <= startUs) {
                i = i2;
            } else {
                size = i2 - 1;
            }
        }
        // Candidates begin after the segment holding startUs. The loop stops at three active jobs
        // or at a segment starting more than 60,000,000 past position, which is 10,000,000 short
        // of the pruning limit, so a new job is not pruned at the same position.
        for (int i3 = i + 1; i3 < list.size() && hashMap.size() < MAX_CONCURRENT; i3++) {
            if (((D0.f_2) list.get(i3)).t > positionUs + 60000000) {
                break;
            }
            if (!this.completedIndices.contains(Integer.valueOf(i3)) && !hashMap.containsKey(Integer.valueOf(i3))) {
                D0.g_2 segment = (D0.f_2) list.get(i3);
                Map headers = Collections.emptyMap();
                Uri uri = p0.b_2.B(playlist.a, segment.p);
                Object tag = PlaybackUtils.lock;
                p0.b_2.m(uri, "The uri must be set.");
                s0.l dataSpec = new s0.l(uri, 0L, 1, null, headers, segment.x, segment.y, null, 0, tag);
                DownloadJob job = new DownloadJob(i3);
                // Put in activeTasks before submit so the MAX_CONCURRENT check counts it and the
                // identity check in onJobFinished can match it.
                hashMap.put(Integer.valueOf(i3), job);
                job.future = EXECUTOR.submit(new DispatchTask(job, this, dataSpec, i3, playlist));
            }
        }
    }
}
