// Stands for androidx.core.app.NotificationManagerCompat (b = its NotificationManager).
package F;

import android.app.NotificationManager;
import android.content.Context;

public final class C_2 {
    public final NotificationManager b;

    public C_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
