// Stands for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist (renamed).
package hls;

import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public final class MultivariantPlaylist {
    public final HlsMultivariantPlaylist real;

    public MultivariantPlaylist(HlsMultivariantPlaylist playlist) { this.real = playlist; }
}
