// Stands for androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference (release renamed
// cancel); it extends the real interface, so release() reaches cancel().
package app.dispatch;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public interface Cancellable extends DrmSessionManager.DrmSessionReference {
    void cancel();

    @Override
    default void release() {
        cancel();
    }
}
