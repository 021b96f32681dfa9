// Stands for androidx.media3.session.MediaSession.ControllerInfo (held; remoteUser = its remote
// user info, which the library keeps package-private).
package app.session;

import androidx.media3.session.MediaSession;

import app.compat.RemoteUser;

public final class Controller {
    public final MediaSession.ControllerInfo real;
    public final RemoteUser remoteUser;

    public Controller(MediaSession.ControllerInfo real, RemoteUser remoteUser) {
        this.real = real;
        this.remoteUser = remoteUser;
    }
}
