// Stands for androidx.media3.exoplayer.drm.DrmSession (renamed).
package app.dispatch;

import androidx.media3.exoplayer.drm.DrmSession;

public interface Session {
    DrmSession real();
}
