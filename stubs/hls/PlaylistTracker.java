// Stands for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist, as the previous playlist
// handed to a parser (renamed).
package hls;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

public final class PlaylistTracker {
    public final HlsMediaPlaylist real;

    public PlaylistTracker(HlsMediaPlaylist playlist) { this.real = playlist; }
}
