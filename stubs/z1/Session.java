// Stands for androidx.media3.session.MediaSession (renamed: handle = its impl, whose playbackRef
// holds the player).
package z1;

import androidx.media3.session.MediaSession;

public class Session extends session.MediaSessionHolder {
    public final O_2 handle;

    public Session(MediaSession session) {
        super(session);
        this.handle = new O_2(session);
    }
}
