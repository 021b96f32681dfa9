// Stands for androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher (renamed;
// handler = its handler).
package audio;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class EventDispatcher {
    public final AudioRendererEventListener.EventDispatcher real;
    public final Handler handler;

    public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.real = new AudioRendererEventListener.EventDispatcher(handler, listener);
        this.handler = handler;
    }
}
