// Stands for androidx.media3.exoplayer.PlaylistTimeline (k = its child timelines).
package w0;

import androidx.media3.common.Timeline;

public final class e0_2 extends m0.i0_2 {
    public final m0.i0_2[] k;

    public e0_2(Timeline timeline, m0.i0_2[] children) {
        super(timeline);
        this.k = children;
    }
}
