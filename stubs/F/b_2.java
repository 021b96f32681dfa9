// Stands for androidx.core.app.ActivityCompat's API impl (b = shouldShowRequestPermissionRationale).
package F;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean b(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
