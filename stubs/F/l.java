// Stands for androidx.core.app.NotificationCompat.Action (icon, title, intent).
package F;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

public final class l extends NotificationCompat.Action {
    public l(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
