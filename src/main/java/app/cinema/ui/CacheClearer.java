/*
 * Clears cached data for a context on a background thread as a coroutine body: a builds a fresh
 * instance bound to a continuation, i builds one and runs j with w3.h_2.a, and j does the
 * clearing. j rejects the main thread, clears a collection reached through the Glide object, calls
 * CinemaUtils.clearVideoCache, then passes each internal cache entry except "video" and every
 * external cache entry to G3.i_2.A.
 */
package app.cinema.ui;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CacheClearer extends C3.j_2 implements I3.p_2 {
    public final Context context;

    public CacheClearer(Context context, A3.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new CacheClearer(this.context, continuation);
    }

    @Override
    public final Object i(Object p, Object p2) {
        return ((CacheClearer) this.a((S3.w_2) p, (A3.d_2) p2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object p) {
        f2.f_2.x(p);
        Context context = this.context;
        com.bumptech.glide.c_2 glide = com.bumptech.glide.c_2.b(context);
        glide.getClass();
        // Comparing the current looper with the main looper is the thread check; on the main
        // thread nothing is cleared and IllegalArgumentException is thrown.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            glide.p.f.b().clear();
            CinemaUtils.clearVideoCache();
            // Keep the "video" folder, delete everything else in the internal cache
            File[] files = context.getCacheDir().listFiles();
            // An unreadable internal cache directory only skips this step; the external cache is
            // still processed.
            if (files != null) {
                ArrayList<File> list = new ArrayList<>();
                for (File file : files) {
                    if (!Intrinsics.areEqual(file.getName(), "video")) {
                        list.add(file);
                    }
                }
                for (File file : list) {
                    Intrinsics.checkNotNull(file);
                    G3.i_2.A(file);
                }
            }
            File externalCacheDir = context.getExternalCacheDir();
            // Returns null when there is no external cache directory or it cannot be listed, and
            // w3.h_2.a only after the external entries have been processed; the "video" exclusion
            // applies only to the internal cache.
            if (externalCacheDir != null) {
                File[] folderFiles = externalCacheDir.listFiles();
                if (folderFiles == null) {
                    return null;
                }
                for (File file : folderFiles) {
                    Intrinsics.checkNotNull(file);
                    G3.i_2.A(file);
                }
                return w3.h_2.a;
            }
            return null;
        }
        throw new IllegalArgumentException("You must call this method on a background thread");
    }
}
