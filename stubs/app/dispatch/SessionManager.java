// Stands for androidx.media3.exoplayer.drm.DrmSessionManager (renamed: prepare = setPlayer); the
// real calls reach the renamed ones.
package app.dispatch;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import app.analytics.PlayerTag;
import app.media.MediaFormat;

public interface SessionManager extends DrmSessionManager {
    void prepare(Looper looper, PlayerTag playerTag);

    Session acquireSession(EventDispatcher eventDispatcher, MediaFormat format);

    int getCryptoType(MediaFormat format);

    @Override
    default void setPlayer(Looper looper, PlayerId playerId) { prepare(looper, new PlayerTag(playerId)); }

    /** The renamed dispatcher can't be built from the real one; the renamed side gets none. */
    @Override
    default DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        Session session = acquireSession((EventDispatcher) null, new MediaFormat(format));
        return session == null ? null : session.real();
    }

    @Override
    default int getCryptoType(Format format) { return getCryptoType(new MediaFormat(format)); }
}
