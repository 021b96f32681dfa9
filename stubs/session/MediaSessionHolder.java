// Stands for androidx.media3.session.MediaSession (renamed holder: session = the real session).
package session;

import androidx.media3.session.MediaSession;

public class MediaSessionHolder {
    public final MediaSession session;

    public MediaSessionHolder(MediaSession session) {
        this.session = session;
    }

    public void release() {
        session.release();
    }
}
