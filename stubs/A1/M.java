// Stands for androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo holder (a = the
// remote user info; its b = pid).
package A1;

import androidx.media3.session.legacy.MediaSessionManager;

public final class M {
    public final Info a;

    public M(MediaSessionManager.RemoteUserInfo info) { this.a = new Info(info); }

    public static final class Info {
        public final MediaSessionManager.RemoteUserInfo real;
        public final int b;

        Info(MediaSessionManager.RemoteUserInfo info) {
            this.real = info;
            this.b = info.getPid();
        }
    }
}
