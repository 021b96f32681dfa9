// Stands for androidx.core.app.ServiceCompat's startForeground impl (a = startForeground with a
// foreground service type).
package F;

import android.app.Notification;
import android.app.Service;

public final class I_2 {
    private I_2() {
    }

    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
