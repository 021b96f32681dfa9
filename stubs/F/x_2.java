// Stands for androidx.core.app.NotificationManagerCompat.Api24Impl (a = areNotificationsEnabled).
package F;

import android.app.NotificationManager;

public final class x_2 {
    private x_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
