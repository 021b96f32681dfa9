// Stands for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist (o = hasEndTag, r = segments).
package D0;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i_2 extends m_2 {
    public final boolean o;
    public final List r;

    i_2(HlsMediaPlaylist playlist) {
        super(playlist);
        this.o = playlist.hasEndTag;
        ArrayList<f_2> segments = new ArrayList<>();
        for (HlsMediaPlaylist.Segment segment : playlist.segments) segments.add(new f_2(segment));
        this.r = Collections.unmodifiableList(segments);
    }
}
