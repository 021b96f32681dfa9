// Stands for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (renamed).
package app.mediasource;

import androidx.media3.exoplayer.source.MediaSource;

public final class IntentSenderRequest {
    public final MediaSource.MediaPeriodId real;

    public IntentSenderRequest(MediaSource.MediaPeriodId id) { this.real = id; }
}
