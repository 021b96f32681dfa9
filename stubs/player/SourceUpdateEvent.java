// Stands for an R8 lambda (ListenerSet.Event 25, video size changed) carrying the new size.
package player;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class SourceUpdateEvent implements p0.j_2 {
    public final Object info;

    public SourceUpdateEvent(Object info) { this.info = info; }

    @Override
    public void d(Object listener) {
        Object size = info instanceof common.MediaSourceInfo ? ((common.MediaSourceInfo) info).real : info;
        if (size instanceof VideoSize) ((Player.Listener) listener).onVideoSizeChanged((VideoSize) size);
    }
}
