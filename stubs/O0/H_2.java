// Stands for androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
// (a = handler, b = listener).
package O0;

import android.os.Handler;

public final class H_2 {
    public final Handler a;
    public final w0.Listener b;

    public H_2(Handler handler, w0.Listener listener) {
        this.a = handler;
        this.b = listener;
    }
}
