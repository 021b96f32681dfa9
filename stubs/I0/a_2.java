// Stands for androidx.media3.exoplayer.source.MediaSource (holds the real source).
package I0;

import androidx.media3.exoplayer.source.MediaSource;

public final class a_2 {
    public final MediaSource real;

    public a_2(MediaSource source) { this.real = source; }
}
