// Stands for androidx.media3.exoplayer.source.MediaLoadData (renamed).
package app.mediasource;

import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadInfo {
    public final MediaLoadData real;

    public LoadInfo(MediaLoadData data) { this.real = data; }
}
