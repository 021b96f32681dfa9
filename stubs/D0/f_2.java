// Stands for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Segment.
package D0;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

/**
 * Copies only the SegmentBase fields, not Segment's title or parts.
 */
public final class f_2 extends g_2 {
    f_2(HlsMediaPlaylist.Segment segment) {
        super(segment);
    }
}
