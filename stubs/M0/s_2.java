// Stands for androidx.media3.exoplayer.upstream.ParsingLoadable.Parser (j = parse). The renamed
// side sees HLS playlists as D0 wrappers, the real side gets the real playlists.
package M0;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;

public interface s_2 extends upstream.DataSource {
    Object j(Uri uri, InputStream inputStream) throws D0.n_2, m0.P_2;

    @Override
    default Object parse(Uri uri, InputStream inputStream) throws IOException {
        return D0.m_2.unwrap(j(uri, inputStream));
    }

    /** A real parser seen as the renamed type. */
    static s_2 of(ParsingLoadable.Parser<?> parser) {
        return (uri, inputStream) -> {
            try {
                return D0.m_2.wrap(parser.parse(uri, inputStream));
            } catch (IOException e) {
                throw http.Sneaky.rethrow(e);
            }
        };
    }
}
