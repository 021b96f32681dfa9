// Stands for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Variant (a = url).
package D0;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public final class k {
    public final HlsMultivariantPlaylist.Variant real;
    public final Uri a;

    k(HlsMultivariantPlaylist.Variant variant) {
        this.real = variant;
        this.a = variant.url;
    }
}
