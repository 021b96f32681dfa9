// Stands for androidx.media3.exoplayer.hls.HlsManifest (renamed; playlist = mediaPlaylist).
package hls;

import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

public final class HlsManifestInfo extends C0.k {
    public final HlsMediaPlaylist playlist;

    public HlsManifestInfo(HlsManifest manifest) {
        super(manifest);
        this.playlist = manifest.mediaPlaylist;
    }
}
