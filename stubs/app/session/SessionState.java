// Stands for androidx.media3.session.MediaSessionImpl as a session task receives it (held as the
// real MediaSession).
package app.session;

import androidx.media3.session.MediaSession;

public final class SessionState {
    public final MediaSession session;

    public SessionState(MediaSession session) { this.session = session; }
}
