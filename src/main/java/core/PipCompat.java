package core;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;

/**
 * Enters picture-in-picture by hand (below API 31; from 31 the params auto-enter). Returns
 * whether PiP was entered.
 */
public final class PipCompat {
    private PipCompat() {
    }

    public static boolean enter(Activity activity, PictureInPictureParams params) {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        return activity.enterPictureInPictureMode(params);
    }
}
