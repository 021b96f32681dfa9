// Stands for androidx.media3.session.MediaSessionImpl as seen from the app (s = its player wrapper).
package z1;

import androidx.media3.session.MediaSession;

public final class O_2 {
    public final MediaSession session;
    public final q0_2 s;

    public O_2(MediaSession session) {
        this.session = session;
        this.s = new q0_2(session);
    }
}
