// Stands for androidx.media3.session.MediaSessionLegacyStub (dispatch =
// dispatchSessionTaskWithPlayerCommand: the task runs only while the player offers the command).
package app.session;

import androidx.media3.session.MediaSession;

import app.compat.RemoteUser;

public final class CompatStub {
    public final MediaSession session;

    public CompatStub(MediaSession session) { this.session = session; }

    public void dispatch(int playerCommand, Runnable task, RemoteUser remoteUser, boolean callOnPlayerInteractionFinished) {
        if (session.getPlayer().isCommandAvailable(playerCommand)) {
            task.run();
        }
    }
}
