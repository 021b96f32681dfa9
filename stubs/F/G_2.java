// Stands for androidx.core.app.ServiceCompat.Api24Impl (a = stopForeground).
package F;

import android.app.Service;
import androidx.core.app.ServiceCompat;

public final class G_2 {
    private G_2() {
    }

    public static void a(Service service, int flags) {
        // Goes through ServiceCompat, which below API 24 calls stopForeground(boolean) instead,
        // whereas the library's Api24Impl always calls Service.stopForeground(int) directly.
        ServiceCompat.stopForeground(service, flags);
    }
}
