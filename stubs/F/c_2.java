// Stands for androidx.core.app.ActivityCompat's API impl (a = shouldShowRequestPermissionRationale).
package F;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class c_2 {
    private c_2() {
    }

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
