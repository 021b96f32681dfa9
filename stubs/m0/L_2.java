// Stands for androidx.media3.common.MediaMetadata (fields in the real declaration order).
package m0;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaMetadata;

public final class L_2 {
    public final MediaMetadata real;
    public final CharSequence a, b, c, d, e, f, g, z, A;
    public final Uri m;
    public final Integer p, H;
    public final Bundle I;

    public L_2(K_2 builder) { this(builder.build()); }

    /**
     * Only these fields are copied; MediaMetadata's others, like artworkData, stay only on real.
     */
    public L_2(MediaMetadata metadata) {
        this.real = metadata;
        a = metadata.title;
        b = metadata.artist;
        c = metadata.albumTitle;
        d = metadata.albumArtist;
        e = metadata.displayTitle;
        f = metadata.subtitle;
        g = metadata.description;
        m = metadata.artworkUri;
        p = metadata.folderType;
        z = metadata.writer;
        A = metadata.composer;
        H = metadata.mediaType;
        I = metadata.extras;
    }
}
