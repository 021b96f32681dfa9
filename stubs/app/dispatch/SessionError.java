// Stands for androidx.media3.exoplayer.drm.DrmSession.DrmSessionException (renamed; error code,
// cause).
package app.dispatch;

import androidx.media3.exoplayer.drm.DrmSession;

public final class SessionError {
    public final DrmSession.DrmSessionException real;

    public SessionError(int errorCode, Throwable cause) {
        // Keeps the library exception an UnsupportedDrmError carries.
        this.real = new DrmSession.DrmSessionException(
                cause instanceof UnsupportedDrmError ? ((UnsupportedDrmError) cause).real : cause, errorCode);
    }
}
