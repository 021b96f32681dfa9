// Stands for androidx.media3.common.util.Util (sdkInt = SDK_INT, postOrRun).
package app.util;

import android.os.Handler;

import androidx.media3.common.util.Util;

public final class Platform {
    public static final int sdkInt = Util.SDK_INT;

    private Platform() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
