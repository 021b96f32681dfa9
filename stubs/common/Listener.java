// Stands for androidx.media3.common.Format as DefaultDrmSessionManager's pre-acquired session
// reference passes it to acquireSession (final in the library, so held).
package common;

import androidx.media3.common.Format;

public final class Listener {
    public final Format real;

    public Listener(Format format) {
        this.real = format;
    }
}
