// Stands for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as MediaSourceList's
// forwarding listener passes it on with a window index (final in the library, so held).
package request;

import androidx.media3.exoplayer.source.MediaSource;

public final class RequestTarget {
    public final MediaSource.MediaPeriodId real;

    public RequestTarget(MediaSource.MediaPeriodId id) {
        this.real = id;
    }
}
