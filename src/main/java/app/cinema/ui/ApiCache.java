/*
 * Keeps API responses as text files in an "api" folder under the app cache directory, each named
 * by buildKey from the account key, the path and the sorted query. read and write both take the
 * shared lock around file access, so a read here never sees a half-finished rename from write.
 * write stores through a .tmp file and a rename. Once a minute has passed since the last trim,
 * write also trims the folder by age when it grows past a size limit.
 */
package app.cinema.ui;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCache {
    public static final ApiCache instance;
    public static final Object lock;
    /**
     * Executor with one daemon thread made by NamedThreadFactory kind 1.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));

    /**
     * Time in ms of the last trim pass. It is volatile so a value stored by one writer is seen by
     * others that check it outside the lock.
     */
    public static volatile long lastCleanup = 0;

    static {
        ApiCache apiCache = new ApiCache();
        instance = apiCache;
        lock = new Object();
    }

    /**
     * Creates the folder on each call if it is missing, so read and write never have to prepare
     * it.
     */
    public static File cacheDir() {
        File file = new File(AppHolder.getApp().getCacheDir(), "api");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized (lock) {
            File file = new File(cacheDir(), key);
            if (file.exists()) {
                // entries expire after seven days
                if (System.currentTimeMillis() - file.lastModified() > 604800000L) {
                    file.delete();
                    return null;
                }
                Object result;
                // If reading throws, result becomes f2.f_2.j of the throwable instead.
                try {
                    result = G3.i_2.B(file, R3.a_2.a);
                } catch (Throwable th) {
                    result = f2.f_2.j(th);
                }
                String str = (String) (result instanceof w3.c_2 ? null : result);
                // A w3.c_2 result, a null, or text that R3.s_2.P accepts all return null. Callers
                // therefore see one miss value for absent, expired, unreadable or rejected
                // entries.
                if (str == null || R3.s_2.P(str)) {
                    str = null;
                }
                return str;
            }
        }
        return null;
    }

    /**
     * The query map is copied into a TreeMap so entries join in key order; {b=2, a=1} and {a=1,
     * b=2} give the same key. The account key goes in front so different accounts do not share
     * entries. The whole string is hashed with SHA-1, and the 20-byte digest is passed with
     * FORMAT_HEX_BYTE_3 to x3.i_2.R to form the file name.
     */
    public static String buildKey(String path, Map query) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(query, "query");
            Set entries = new TreeMap<>(query).entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
            String queryString = x3.j_2.u0(entries, "&", null, null, DispatchFunction.FORMAT_ENTRY_EQUALS_2, 30);
            String str = AppSettings.getAccountKey() + "|" + path + "?" + queryString;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = str.getBytes(R3.a_2.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return x3.i_2.R(digest, DispatchFunction.FORMAT_HEX_BYTE_3);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes key.tmp first and then renames it onto key, so the entry file is replaced whole
     * rather than written in place.
     */
    public static void write(String key, String data) {
        Intrinsics.checkNotNullParameter(key, "key");
        // entries larger than 2 MiB are not cached
        if (data.length() > 2097152) {
            // The limit counts UTF-16 chars of the string, not encoded bytes.
            return;
        }
        synchronized (lock) {
            try {
                File file = new File(cacheDir(), key);
                File file2 = new File(cacheDir(), key + ".tmp");
                G3.i_2.C(file2, data);
                // If the rename fails, for example because the target already exists, the old
                // entry is deleted and the rename is tried once more.
                if (!file2.renameTo(file)) {
                    file.delete();
                    file2.renameTo(file);
                }
            } catch (Throwable th) {
                // Write errors go to f2.f_2.j and are not rethrown, so a failed cache write does
                // not reach the caller.
                f2.f_2.j(th);
            }
        }
        long now = System.currentTimeMillis();
        // A trim runs only when at least 60 000 ms have passed since lastCleanup. The time is
        // stored before the scan, so later writers in that minute skip the trim.
        if (now - lastCleanup >= 60000L) {
            lastCleanup = now;
            synchronized (lock) {
                File[] files = cacheDir().listFiles();
                if (files != null) {
                    ArrayList arrayList = new ArrayList();
                    for (File file3 : files) {
                        // Files that R3.s_2.N matches against ".tmp" are left out of both the
                        // total and the deletions.
                        if (!R3.s_2.N(file3.getName(), ".tmp", false)) {
                            arrayList.add(file3);
                        }
                    }
                    long total = 0L;
                    for (File file4 : (ArrayList<File>) arrayList) {
                        total += file4.length();
                    }
                    // above 12 MiB, delete the oldest files until about 80% of that is left
                    if (total > 12582912L) {
                        // Files are sorted by SortComparator mode 0 on lastModified. Size is
                        // subtracted before delete, so a failed delete still counts as freed. With
                        // 13 000 000 bytes in 1 000 000-byte files, three are deleted, reaching 10
                        // 000 000, which is at or below 10 066 329.
                        for (File file5 : (List<File>) x3.j_2.z0(arrayList, new SortComparator(0))) {
                            total -= file5.length();
                            file5.delete();
                            if (total <= 10066329L) {
                                break;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
