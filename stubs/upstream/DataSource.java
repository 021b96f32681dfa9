// Stands for androidx.media3.exoplayer.upstream.ParsingLoadable.Parser (renamed).
package upstream;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

public interface DataSource extends ParsingLoadable.Parser<Object> {
}
