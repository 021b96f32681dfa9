/*
 * Tracks one playback attempt and reports it to StatTracker: play_start on creation, play_ok once
 * ready, play_err for each error and at most one closing event from finish. All times come from
 * SystemClock.elapsedRealtime, so a start-time hint must use that clock. The reported flag makes
 * finish act only once, and ready decides whether finish can send play_done or play_quit.
 */
package app.cinema.ui;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStats {

    public final int id;

    public final int episodeId;

    public final String source;

    public long durationMs;

    public boolean ready;

    public boolean reported;

    public boolean errored;

    public boolean seeked;

    public long pausedAt;

    public long pausedMs;

    public long playedMs;

    public final long startTime;

    public final long startRealtime;

    public PlaybackStats(int id, int nid, long startTimeHint, String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.episodeId = nid;
        this.source = source;
        this.startRealtime = SystemClock.elapsedRealtime();
        long now = this.startRealtime;
        long hint = startTimeHint;
        // A hint outside 1..now falls back to the creation time
        if (!(1 <= hint && hint <= now)) {
            hint = now;
        }
        this.startTime = hint;
        // The start delay is now minus the hint, passed with bounds 1 and 600000. A rejected hint
        // makes the raw delay 0 before those bounds are applied.
        StatTracker.recordEvent("play_start", id, nid, (int) com.bumptech.glide.d_2.l(now - hint, 1L, 600000L), source, 8);
    }

    public final void reportError(String code, int progress) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Setting errored before the event stops a later finish from sending play_quit.
        this.errored = true;
        StatTracker.recordEvent("play_err", this.id, this.episodeId, progress, this.source + '|' + code, 8);
    }

    public final void finish(boolean completed) {
        if (this.reported) {
            return;
        }
        this.reported = true;
        if (!this.ready) {
            // Before playback is ready, an error, a completion or a seek suppresses the quit
            // event.
            if (this.errored || completed || this.seeked) {
                return;
            }
            // The time to quit runs from startTime to pausedAt when pausedAt is positive, and
            // otherwise to now, minus pausedMs. For example, startTime 1000, pausedAt 9000 and
            // pausedMs 2000 give 6000.
            StatTracker.recordEvent("play_quit", this.id, this.episodeId, (int) com.bumptech.glide.d_2.l(((this.pausedAt > 0 ? 1 : (this.pausedAt == 0 ? 0 : -1)) <= 0 ? SystemClock.elapsedRealtime() : this.pausedAt) - this.startTime - this.pausedMs, 1L, 600000L), this.source, 8);
            return;
        }
        // Progress is 100 on completion. Otherwise it is playedMs times 100 divided by durationMs,
        // bounded to 0 through 100, or 0 when durationMs is not positive; for example, 30000 of
        // 120000 ms gives 25. A play under 5000 ms that did not complete sends no event.
        int iCoerceIn = 100;
        if (!completed) {
            long j = this.durationMs;
            iCoerceIn = j > 0 ? com.bumptech.glide.d_2.k((int) ((this.playedMs * 100) / j), 0, 100) : 0;
        }
        if (this.playedMs >= 5000 || completed) {
            StatTracker.recordEvent("play_done", this.id, this.episodeId, iCoerceIn, this.source, 8);
        }
    }

    public final void reportOk() {
        if (this.ready) {
            return;
        }
        this.ready = true;
        // Only the first call reports. Its value is the milliseconds since creation, bounded to 0
        // through 600000.
        StatTracker.recordEvent("play_ok", this.id, this.episodeId, (int) com.bumptech.glide.d_2.l(SystemClock.elapsedRealtime() - this.startRealtime, 0L, 600000L), this.source, 8);
    }
}
