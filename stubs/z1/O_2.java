// Stands for androidx.media3.session.MediaSessionImpl / MediaSessionLegacyStub as the app and the
// first commit's merged lambdas see them (s/playbackRef = player wrapper, g = the impl,
// k_2 = the legacy session, i = the controller stub, f = the controllers manager).
package z1;

import android.os.RemoteException;

import androidx.media3.session.MediaSession;
import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

public final class O_2 {
    public final MediaSession session;
    public final q0_2 s;
    /** The same player wrapper under its readable name. */
    public final q0_2 playbackRef;
    public B_2 g;
    public A1.G_2 k_2;
    public Stub i;
    public f2.i_2 f;

    public O_2(MediaSession session) {
        this.session = session;
        this.s = new q0_2(session);
        this.playbackRef = s;
    }

    /** The controller record for a legacy controller. */
    public r_2 L(A1.M controllerInfo) {
        return new r_2(controllerInfo);
    }

    /** Sets the legacy session's queue. */
    @SuppressWarnings("unchecked")
    public static void F(A1.G_2 sessionCompat, List queue) {
        ArrayList<MediaSessionCompat.QueueItem> items = new ArrayList<>();
        for (Object item : queue) items.add(item instanceof A1.D_2 ? ((A1.D_2) item).real : (MediaSessionCompat.QueueItem) item);
        sessionCompat.real.setQueue(items);
    }

    /** The controller side of the legacy stub. */
    public interface Stub {
        void w(int seq, q0_2 player) throws RemoteException;
    }
}
