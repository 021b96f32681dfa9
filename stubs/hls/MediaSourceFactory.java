// Stands for androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory (renamed:
// createDataSource = createPlaylistParser(), createMediaSource = createPlaylistParser(multivariant,
// previous)); the real calls reach the renamed ones.
package hls;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import upstream.DataSource;

public interface MediaSourceFactory extends HlsPlaylistParserFactory {
    DataSource createDataSource();

    DataSource createMediaSource(MultivariantPlaylist multivariantPlaylist, PlaylistTracker playlistTracker);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        // The source is cast to Parser, so one that is not a Parser throws ClassCastException
        // here, which the library's factory never does.
        return (ParsingLoadable.Parser) createDataSource();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist,
            HlsMediaPlaylist previousMediaPlaylist) {
        return (ParsingLoadable.Parser) createMediaSource(new MultivariantPlaylist(multivariantPlaylist),
                previousMediaPlaylist == null ? null : new PlaylistTracker(previousMediaPlaylist));
    }
}
