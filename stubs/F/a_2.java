// Stands for androidx.core.app.ActivityCompat's API impl (c = shouldShowRequestPermissionRationale).
package F;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class a_2 {
    private a_2() {
    }

    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
