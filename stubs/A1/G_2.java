// Stands for androidx.media3.session.legacy.MediaSessionCompat (a = its impl, whose a is the
// framework session; c = its callback listeners).
package A1;

import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

public final class G_2 {
    public final MediaSessionCompat real;
    public final Impl a;
    public final List c = new ArrayList();

    public G_2(MediaSessionCompat session) {
        this.real = session;
        this.a = new Impl((android.media.session.MediaSession) session.getMediaSession());
    }

    public static final class Impl {
        public final android.media.session.MediaSession a;

        Impl(android.media.session.MediaSession session) { this.a = session; }
    }
}
