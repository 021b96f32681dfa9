// Stands for androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser (renamed): the real parser,
// seen through the renamed parser type.
package hls;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

import java.io.IOException;
import java.io.InputStream;

public final class PlaylistSource implements M0.s_2 {
    public final HlsPlaylistParser real;

    public PlaylistSource() {
        this.real = new HlsPlaylistParser();
    }

    public PlaylistSource(MultivariantPlaylist multivariant, PlaylistTracker previous) {
        this.real = new HlsPlaylistParser(multivariant.real, previous == null ? null : previous.real);
    }

    @Override
    public Object j(Uri uri, InputStream inputStream) {
        try {
            return D0.m_2.wrap(real.parse(uri, inputStream));
        } catch (IOException e) {
            throw http.Sneaky.rethrow(e);
        }
    }
}
