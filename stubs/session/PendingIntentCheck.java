// Stands for the media3 session check on a session activity intent (API 31: it must be immutable).
package session;

import android.app.PendingIntent;

public final class PendingIntentCheck {
    private PendingIntentCheck() {}

    public static boolean isImmutable(PendingIntent intent) {
        return intent.isImmutable();
    }
}
