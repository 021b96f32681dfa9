// Stands for androidx.media3.session.MediaSessionImpl (package-private in media3), held as the real
// MediaSession: compatStub = its legacy stub, manager.queue = the controllers waiting on it,
// state = what its session tasks receive; handleKeyEvent hands media keys on to the player the way
// the library's Util button actions do.
package app.session;

import android.view.KeyEvent;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.session.MediaSession;

import java.util.ArrayList;
import java.util.List;

public final class SessionCore {
    public final MediaSession session;
    public final CompatStub compatStub;
    public final SessionState state;
    public final Manager manager = new Manager();
    private boolean released;

    public SessionCore(MediaSession session) {
        this.session = session;
        this.compatStub = new CompatStub(session);
        this.state = new SessionState(session);
    }

    public boolean isConnected(Controller controller) {
        return session.getConnectedControllers().contains(controller.real);
    }

    public boolean isReleased() { return released; }

    /**
     * Unlike the library, where releasing the MediaSession itself marks its impl released,
     * isReleased here turns true only through this method.
     */
    public void release() {
        released = true;
        session.release();
    }

    public boolean handleKeyEvent(KeyEvent event, boolean doubleTap) {
        Player player = session.getPlayer();
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (doubleTap) {
                    player.seekToNext();
                    return true;
                }
                return Util.handlePlayPauseButtonAction(player);
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                return Util.handlePlayButtonAction(player);
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                return Util.handlePauseButtonAction(player);
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                player.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.stop();
                return true;
            default:
                return false;
        }
    }

    public static final class Manager {
        public final List<Controller> queue = new ArrayList<>();
    }
}
