// Stands for androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser.DeltaUpdateException.
package D0;

import java.io.IOException;

public final class n_2 extends IOException {
    public n_2() {
        super();
    }
}
