// Stands for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.SegmentBase (p = url,
// r = durationUs, t = relativeStartTimeUs, x = byteRangeOffset, y = byteRangeLength).
package D0;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

/**
 * Copies five values once at construction; other SegmentBase fields are reached only through real.
 */
public class g_2 {
    public final HlsMediaPlaylist.SegmentBase real;
    public final String p;
    public final long r;
    public final long t;
    public final long x;
    public final long y;

    g_2(HlsMediaPlaylist.SegmentBase segment) {
        this.real = segment;
        this.p = segment.url;
        this.r = segment.durationUs;
        this.t = segment.relativeStartTimeUs;
        this.x = segment.byteRangeOffset;
        this.y = segment.byteRangeLength;
    }
}
