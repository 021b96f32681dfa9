/*
 * Deletes cached files as a coroutine body that must run off the main thread. a() binds a fresh
 * instance to the same activity and a new continuation, i() builds one that way and runs j(), and
 * j() works in one pass. It clears a cache reached through the Glide instance, then the video
 * cache, then the internal cache directory except its video entry, then every entry of the
 * external cache directory.
 */
package app.cinema.ui;

import android.content.Context;
import android.os.Looper;

import com.brasatia.cinema.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ClearCacheCoroutine extends C3.j_2 implements I3.p_2 {
    public final SettingsActivity activity;

    public ClearCacheCoroutine(SettingsActivity settingsActivity, A3.d_2 continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new ClearCacheCoroutine(activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) a((S3.w_2) obj, (A3.d_2) obj2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        Context context = activity;
        com.bumptech.glide.c_2 glide = com.bumptech.glide.c_2.b(context);
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Throws IllegalArgumentException when run on the main looper, before any cache is
        // touched.
        if (looper == mainLooper) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.p.f.b().clear();
        CinemaUtils.clearVideoCache();
        File[] listFiles = context.getCacheDir().listFiles();
        if (listFiles != null) {
            ArrayList<File> list = new ArrayList<>();
            for (File file : listFiles) {  // 保留 video 目录，其余缓存都删掉
                if (!Objects.equals(file.getName(), "video")) {
                    list.add(file);
                }
            }
            for (File file2 : list) {
                G3.i_2.A(file2);
            }
        }
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File[] fileArr = externalCacheDir.listFiles();
            if (fileArr != null) {
                for (File file3 : fileArr) {
                    G3.i_2.A(file3);
                }
                // w3.h_2.a is returned only when the external cache directory exists and can be
                // listed; otherwise j() ends with null.
                return w3.h_2.a;
            }
        }
        return null;
    }
}
