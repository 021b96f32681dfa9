// Stands for an R8 outline (renamed): posting a runnable on a handler.
package p0;

import android.os.Handler;

public final class Posting {
    private Posting() {}

    public static boolean post(Handler handler, Runnable runnable) { return handler.post(runnable); }
}
