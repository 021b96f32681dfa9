// Stands for androidx.media3.common.MediaMetadata.Builder (a = title, b = artist, e = displayTitle).
package m0;

import androidx.media3.common.MediaMetadata;

public final class K_2 {
    public final MediaMetadata.Builder real;
    public CharSequence a, b, e;

    public K_2() { this(new MediaMetadata.Builder()); }

    public K_2(MediaMetadata.Builder builder) { this.real = builder; }

    public K_2 b(byte[] artworkData, int artworkDataType) {
        real.maybeSetArtworkData(artworkData, artworkDataType);
        return this;
    }

    public MediaMetadata build() {
        // A null title, artist or display title leaves the wrapped builder's value in place,
        // whereas the real setters clear it on null.
        if (a != null) real.setTitle(a);
        if (b != null) real.setArtist(b);
        if (e != null) real.setDisplayTitle(e);
        return real.build();
    }
}
