// Stands for androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo (held).
package app.compat;

import androidx.media3.session.legacy.MediaSessionManager;

public final class RemoteUser {
    public final MediaSessionManager.RemoteUserInfo real;

    public RemoteUser(MediaSessionManager.RemoteUserInfo info) { this.real = info; }
}
