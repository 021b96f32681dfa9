// Stands for an R8 lambda group; kind 25 is the MediaSession.Callback handed to the session (all
// real default behaviour).
package n1;

import androidx.media3.session.MediaSession;

public final class c_2 implements MediaSession.Callback {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
