// Stands for androidx.media3.exoplayer.drm.ErrorStateDrmSession (renamed).
package app.dispatch;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;

public final class FailedSession implements Session {
    private final ErrorStateDrmSession real;

    public FailedSession(SessionError error) {
        this.real = new ErrorStateDrmSession(error.real);
    }

    @Override
    public DrmSession real() { return real; }
}
