// Stands for the R8-merged class whose body the first commit holds as app.cache.MediaTransportAdapter
// (same int tag): w/y = createPlaylistParser (HLS), z = setMediaUri, A = sendAction (cast transport),
// q = its delegate. Each call hands on to that class.
package r2;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.EOFException;

import app.cache.MediaTransportAdapter;

public final class f_2 implements HlsPlaylistParserFactory {
    public final MediaTransportAdapter adapter;
    public final Object q;

    public f_2(int kind) {
        this.adapter = new MediaTransportAdapter(kind);
        this.q = adapter.delegate;
    }

    public f_2(int kind, Object delegate) {
        this.adapter = new MediaTransportAdapter(kind, delegate);
        this.q = delegate;
    }

    public M0.s_2 w() {
        return (M0.s_2) adapter.createDataSource();
    }

    public M0.s_2 y(D0.l multivariant, D0.i_2 previous) {
        return (M0.s_2) adapter.createMediaSource(
                new hls.MultivariantPlaylist((HlsMultivariantPlaylist) multivariant.real),
                previous == null ? null : new hls.PlaylistTracker((HlsMediaPlaylist) previous.real));
    }

    public void z(String sessionId, String deviceId, String type) throws EOFException {
        adapter.setMediaUri(sessionId, deviceId, type);
    }

    public String A(String action, String args) throws EOFException {
        return adapter.sendAction(action, args);
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return adapter.createPlaylistParser();
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist,
            HlsMediaPlaylist previousMediaPlaylist) {
        return adapter.createPlaylistParser(multivariantPlaylist, previousMediaPlaylist);
    }
}
