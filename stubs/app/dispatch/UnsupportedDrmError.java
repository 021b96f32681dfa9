// Stands for androidx.media3.exoplayer.drm.UnsupportedDrmException (reason: unsupported scheme);
// the real exception is final, so this one carries it.
package app.dispatch;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class UnsupportedDrmError extends Exception {
    public final UnsupportedDrmException real;

    public UnsupportedDrmError() {
        this.real = new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
    }
}
