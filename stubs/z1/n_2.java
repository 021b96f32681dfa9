// Stands for the media3 session helper that checks a session activity intent (API 31: isActivity).
package z1;

import android.app.PendingIntent;

public final class n_2 {
    private n_2() {}

    public static boolean a(PendingIntent intent) {
        return intent.isActivity();
    }
}
