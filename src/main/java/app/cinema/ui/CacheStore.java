/*
 * Maps a store name to a JSON file in a "store" folder under the app's files directory and reads
 * that file back. loadStore returns ViewStateType.EMPTY when no file exists, the file text wrapped
 * in CachedJsonResult on success, and ViewStateType.LOADING when reading throws. failedKeys tracks
 * the outcome of the last read for each name. registerListener keeps one callback per name and
 * queues a DelayedTask only the first time a name is registered.
 */
package app.cinema.ui;

import com.brasatia.cinema.App;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class CacheStore {
    /**
     * Names whose last read threw; a synchronized set because loadStore may be called from several
     * threads.
     */
    public static final Set failedKeys;
    /**
     * Guarded by synchronizing on the map itself, as registerListener does.
     */
    public static final HashMap listeners;

    static {
        Set hashSet = Collections.synchronizedSet(new HashSet());
        Intrinsics.checkNotNullExpressionValue(hashSet, "synchronizedSet(...)");
        failedKeys = hashSet;
        listeners = new HashMap();
    }

    public static File fileFor(String str) {
        App.Companion.getClass();
        File filesDir = AppHolder.getApp().getFilesDir();
        File file = new File(filesDir, "store");
        // Creates the folder on first use so the returned file can later be written.
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, p0.p_2.c(str, ".json"));
    }

    public static void registerListener(String str, I3.a_2 callback) {
        Intrinsics.checkNotNullParameter(str, "name");
        HashMap hashMap = listeners;
        synchronized (hashMap) {
            // The put replaces any earlier callback for the same name, but only a new name goes on
            // to queue the task, so registering again does not queue it a second time.
            boolean containsKey = hashMap.containsKey(str);
            hashMap.put(str, callback);
            if (containsKey) {
                return;
            }
        }
        AppSettings.executor.execute(new DelayedTask(4, str));
    }

    public static CinemaUtils loadStore(String str) {
        CinemaUtils cachedJsonResult;
        Set set = failedKeys;
        Intrinsics.checkNotNullParameter(str, "name");
        File fileFor = fileFor(str);
        if (!fileFor.exists()) {
            return ViewStateType.EMPTY;
        }
        try {
            cachedJsonResult = new CachedJsonResult(G3.i_2.B(fileFor, R3.a_2.a));
            // A successful read clears the name from failedKeys, and any exception while reading
            // adds it and yields LOADING instead of propagating.
            set.remove(str);
        } catch (Exception unused) {
            set.add(str);
            cachedJsonResult = ViewStateType.LOADING;
        }
        return cachedJsonResult;
    }
}
