/*
 * Session manager for formats when DRM is not supported: a format without drmData gets no session,
 * and a format with drmData gets a session that has already failed.
 */
package app.dispatch;

import android.os.Looper;

import app.analytics.PlayerTag;
import app.media.MediaFormat;

public final class NoDrmSessionManager implements SessionManager {
    /**
     * Nothing to set up.
     */
    @Override
    public final void prepare(Looper looper, PlayerTag playerTag) {
    }

    // Protected content gets a session that has already failed with error code 6001
    @Override
    public final Session acquireSession(EventDispatcher eventDispatcher, MediaFormat format) {
        if (format.drmData == null) {
            return null;
        }
        return new FailedSession(new SessionError(6001, new UnsupportedDrmError()));
    }

    @Override
    public final int getCryptoType(MediaFormat format) {
        // Returns 1 when drmData is present and 0 otherwise.
        return format.drmData != null ? 1 : 0;
    }
}
