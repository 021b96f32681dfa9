/*
 * Returns the AppOpsManager mode of the picture-in-picture op for uid i2 and package str, without
 * throwing.
 */
package app.cinema.ui;

import android.app.AppOpsManager;

public abstract class PipSupport {
    public static int checkPipOp(AppOpsManager appOpsManager, int i2, String str) {
        int mode;
        mode = appOpsManager.unsafeCheckOpNoThrow("android:picture_in_picture", i2, str);
        return mode;
    }
}
