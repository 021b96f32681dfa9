// Stands for androidx.media3.exoplayer.hls.playlist.HlsPlaylist (a = baseUri). Each real playlist
// is seen through one wrapper, so identity checks on wrappers follow the real objects.
package D0;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;

import java.util.Map;
import java.util.WeakHashMap;

public class m_2 {
    private static final Map<HlsPlaylist, m_2> WRAPPERS = new WeakHashMap<>();

    public final HlsPlaylist real;
    public final String a;

    m_2(HlsPlaylist playlist) {
        this.real = playlist;
        this.a = playlist.baseUri;
    }

    public static m_2 wrap(Object playlist) {
        if (!(playlist instanceof HlsPlaylist)) return (m_2) playlist;
        synchronized (WRAPPERS) {
            m_2 wrapper = WRAPPERS.get(playlist);
            if (wrapper == null) {
                if (playlist instanceof HlsMediaPlaylist) wrapper = new i_2((HlsMediaPlaylist) playlist);
                else if (playlist instanceof HlsMultivariantPlaylist) wrapper = new l((HlsMultivariantPlaylist) playlist);
                else wrapper = new m_2((HlsPlaylist) playlist);
                WRAPPERS.put((HlsPlaylist) playlist, wrapper);
            }
            return wrapper;
        }
    }

    public static Object unwrap(Object playlist) {
        return playlist instanceof m_2 ? ((m_2) playlist).real : playlist;
    }
}
