// Stands for androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory (renamed;
// createDataSource = createPlaylistParser()).
package source;

import hls.PlaylistSource;
import upstream.DataSource;

public final class DataSourceFactory {
    public final int kind;

    public DataSourceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * kind is never read here, each call giving a new PlaylistSource;
     * DefaultHlsPlaylistParserFactory takes no such constructor value.
     */
    public DataSource createDataSource() {
        return new PlaylistSource();
    }
}
