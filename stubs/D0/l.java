// Stands for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist (e = variants).
package D0;

import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class l extends m_2 {
    public final List e;

    l(HlsMultivariantPlaylist playlist) {
        super(playlist);
        ArrayList<k> variants = new ArrayList<>();
        for (HlsMultivariantPlaylist.Variant variant : playlist.variants) variants.add(new k(variant));
        this.e = Collections.unmodifiableList(variants);
    }
}
