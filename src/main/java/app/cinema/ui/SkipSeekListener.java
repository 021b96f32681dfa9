/*
 * Listener that SkipSegments.scheduleSkip attaches to the player along with the intro skip. On a
 * timeline callback it waits for a known, positive duration and then may seek back to the position
 * captured at construction. A duration equal to Long.MIN_VALUE + 1 is treated as unknown, so
 * callbacks before the duration is set do nothing.
 */
package app.cinema.ui;

import m0.X_2;
import m0.Z_2;
import m0.i0_2;
import w0.D_2;
import kotlin.jvm.internal.Intrinsics;

public final class SkipSeekListener implements X_2 {
    public final Z_2 player;
    public final SkipSegments segments;
    public final long position;

    public SkipSeekListener(D_2 player, SkipSegments skipSegments, long j) {
        this.player = player;
        this.segments = skipSegments;
        this.position = j;
    }

    @Override // m0.X_2
    public final void r(i0_2 timeline, int i) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        Z_2 playbackController = this.player;
        long durationMs = playbackController.V();
        if (durationMs != -9223372036854775807L && durationMs > 0) {
            playbackController.K(this);
            long j = this.segments.skipStartMs;
            long j2 = 5000;
            // Only seek back when both the intro end and the current position lie in the last 5 seconds
            if (j < durationMs - j2 || playbackController.L0() < durationMs - j2) {
                return;
            }
            playbackController.h(this.position);
        }
    }
}
