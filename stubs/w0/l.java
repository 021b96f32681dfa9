// Stands for androidx.media3.exoplayer.DefaultRenderersFactory (c = enable decoder fallback).
package w0;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

public final class l extends DefaultRenderersFactory {
    /**
     * Read only when apply runs, not when assigned.
     */
    public boolean c;

    public l(Context context) {
        super(context);
    }

    void apply() {
        setEnableDecoderFallback(c);
    }
}
