// Stands for androidx.media3.common.util.Log (warn = w).
package common;

import androidx.media3.common.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
