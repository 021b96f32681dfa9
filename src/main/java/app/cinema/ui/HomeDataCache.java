/*
 * Keeps one in-memory copy of the home page data per account, backed by a cache file, and
 * refreshes it from the network in the background. get returns the memory copy or loads it from
 * disk. refresh returns that copy and, unless the copy came from notifyListeners for the current
 * account, starts a fetch at most every 300000 ms. notifyListeners installs new data, bumps
 * version and calls every registered listener. save does the same after queueing the raw JSON on
 * the single-thread executor. loadFromDisk uses version to drop its result if fresher data arrived
 * while it was reading.
 */
package app.cinema.ui;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataCache {
    public static final HomeDataCache instance;
    public static final CopyOnWriteArrayList listeners;
    public static final ExecutorService executor;
    public static final X3.e_2 scope;
    /**
     * The entry is built from the account key, the data and a flag. The flag is false for data
     * loaded from disk and true for data installed by notifyListeners, and peek and refresh read
     * these values back.
     */
    public static volatile C2.p_2 cache;
    public static volatile S3.B_2 fetchJob;
    /**
     * Time the last fetch was allowed to start; refresh compares it against a 300000 ms
     * (five-minute) window.
     */
    public static volatile long lastRefreshTime;
    /**
     * Incremented on each install by notifyListeners, so loadFromDisk can tell that newer data
     * arrived while it was reading.
     */
    public static volatile int version;
    public static volatile long cacheTime;
    public static final Object lock;

    static {
        instance = new HomeDataCache();
        listeners = new CopyOnWriteArrayList();
        scope = S3.y_2.a(W1.C_2.S(S3.y_2.c(), S3.G_2.b));
        // One thread runs the tasks queued by save, one at a time and in the order they were
        // submitted.
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        executor = service;
        lock = new Object();
    }

    /**
     * Double-checked: a lock-free peek comes first, then a second peek under lock, so one caller
     * at a time reads the disk when memory is empty.
     */
    public static HomeData get() {
        HomeData cached = peek();
        if (cached != null) {
            return cached;
        }
        HomeData loaded;
        synchronized (lock) {
            HomeDataCache homeDataCache = instance;
            loaded = peek();
            if (loaded == null) {
                return homeDataCache.loadFromDisk();
            }
        }
        return loaded;
    }

    public static HomeData peek() {
        C2.p_2 cacheEntry = cache;

        // Data cached for another account is ignored, so after an account switch peek returns null
        // until data for the new key is installed.
        HomeData cachedData = cacheEntry != null &&
                Intrinsics.areEqual(cacheEntry.r, AppSettings.getAccountKey()) ?
                (HomeData) cacheEntry.s : null;

        return cachedData;
    }

    public final HomeData refresh() {
        HomeData homeData = get();
        C2.p_2 cacheEntry = cache;
        // data read from disk is refetched, data from the network is kept
        if (cacheEntry == null || !cacheEntry.q || !Intrinsics.areEqual(cacheEntry.r, AppSettings.getAccountKey())) {
            S3.Z_2 job = fetchJob;
            if (job == null || !job.a()) {
                long currentTimeMillis = System.currentTimeMillis();
                // Throttle example: with lastRefreshTime at 1000000, a call at 1200000 is only
                // 200000 ms later and does nothing, while a call at 1300000 passes.
                if (currentTimeMillis - lastRefreshTime >= 300000L) {
                    Object allowed;
                    try {
                        // Without privacy consent, or if the check throws, no fetch starts and
                        // lastRefreshTime is left unchanged, so a later call can try again.
                        allowed = AppSettings.hasPrivacyConsent();
                    } catch (Throwable th) {
                        allowed = f2.f_2.j(th);
                    }
                    if ((Boolean) (allowed instanceof w3.c_2 ? Boolean.FALSE : allowed)) {
                        // The timestamp is set before startFetch, so a fetch that throws still
                        // uses up the five-minute window.
                        lastRefreshTime = currentTimeMillis;
                        try {
                            startFetch();
                        } catch (Throwable th) {
                            f2.f_2.j(th);
                        }
                    }
                }
            }
        }
        return homeData;
    }

    public final HomeData loadFromDisk() {
        String accountKey = AppSettings.getAccountKey();
        // Captured before the slow read, so an install that happens meanwhile can be detected
        // afterwards.
        int startVersion = version;
        File file = AppSettings.getHomeCacheFile();
        String cachedJsonContent;
        readCache:
        {
            // If the file does not exist or reading it throws, control falls through to the
            // preferences entry below.
            try {
                if (file.exists()) {
                    cachedJsonContent = G3.i_2.B(file, R3.a_2.a);
                    break readCache;
                }
            } catch (Throwable th) {
                f2.f_2.j(th);
            }
            // fall back to the preferences entry and move it into the file
            String prefsKey = B.i_2.k("home_cache_", AppSettings.getAccountKey());
            cachedJsonContent = AppSettings.getPrefs().getString(prefsKey, "");
            if (cachedJsonContent == null) {
                cachedJsonContent = "";
            }
            // Only a non-empty entry is moved: it is removed from preferences and then written to
            // the cache file.
            if (cachedJsonContent.length() > 0) {
                AppSettings.getPrefs().edit().remove(prefsKey).apply();
                try {
                    AppSettings.writeFileAtomically(file, cachedJsonContent);
                } catch (Throwable th) {
                    f2.f_2.j(th);
                }
            }
        }
        // Empty content from both the file and preferences means nothing is cached.
        if (cachedJsonContent.length() == 0) {
            return null;
        }

        Object result;
        try {
            result = CinemaUtils.parseHomeData(new JSONObject(cachedJsonContent), cachedJsonContent);
        } catch (Throwable throwable) {
            result = f2.f_2.j(throwable);
        }
        HomeData homeData = (HomeData) (result instanceof w3.c_2 ?
                null : result);
        if (homeData == null) {
            // Only a JSON parse error queues a task for the cache file on AppSettings.executor;
            // any other failure just returns null.
            if (w3.d_2.a(result) instanceof JSONException) {
                String str = AppSettings.cachedDeviceId;
                File cacheFile = AppSettings.getHomeCacheFile();
                AppSettings.executor.execute(new B0.g_2(cacheFile, 28, ""));
            }
            return null;
        }
        synchronized (this) {
            // skip if newer data was stored or the account changed while reading
            if (version == startVersion &&
                    Intrinsics.areEqual(AppSettings.getAccountKey(), accountKey)) {
                C2.p_2 cacheEntry = cache;
                Object cachedKey = (cacheEntry != null) ? cacheEntry.r : null;
                // An entry already held for this account is kept, whether it came from the network
                // or an earlier disk load.
                if (!Intrinsics.areEqual(cachedKey, accountKey)) {
                    cache = new C2.p_2(accountKey, homeData, false);
                }
            }
        }
        HomeData current = peek();
        // Returns peek's current value. The freshly parsed data is used only when nothing is
        // cached and the account is unchanged; after an account switch, peek's result for the new
        // key is returned.
        return current != null || !Intrinsics.areEqual(AppSettings.getAccountKey(), accountKey) ? current : homeData;
    }

    public final void save(HomeData homeData) {
        C2.p_2 cacheEntry = cache;
        // Saving the very object already installed from the network for this account is a no-op:
        // no write and no notification.
        if (cacheEntry != null && cacheEntry.s == homeData && cacheEntry.q &&
                Intrinsics.areEqual(cacheEntry.r, AppSettings.getAccountKey())) {
            return;
        }

        String str = homeData.raw;
        // Data with empty raw text is not queued for writing, but it is still installed and
        // announced.
        if (str.length() > 0) {
            String accountKey = AppSettings.getAccountKey();
            try {
                executor.execute(new B0.m_2(accountKey, str, this, 12));
            } catch (Throwable th) {
                f2.f_2.j(th);
            }
        }
        notifyListeners(homeData);
    }

    /**
     * Synchronized, so for concurrent callers the check of fetchJob and its replacement happen as
     * one step.
     */
    public final synchronized S3.B_2 startFetch() {
        S3.B_2 job = fetchJob;
        if (job == null || !job.a()) {
            // The key is read at launch, so the fetch loads data for the account that was current
            // when it started.
            String key = AppSettings.getAccountKey();
            S3.C_2 deferred = S3.y_2.d(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> StartupDataLoaderKt.loadStartupData(key, (kotlin.coroutines.Continuation) cont), 3);
            deferred.W(new Q3.p_2(13, deferred));
            fetchJob = deferred;
            job = deferred;
        }
        return job;
    }

    public final void notifyListeners(HomeData homeData) {
        // Read outside the lock; the install uses this key even if the account changes before the
        // lock is taken.
        String accountKey = AppSettings.getAccountKey();
        synchronized (this) {
            C2.p_2 cacheEntry = cache;
            if (cacheEntry != null && cacheEntry.s == homeData && cacheEntry.q &&
                    Intrinsics.areEqual(cacheEntry.r, accountKey)) {
                return;
            }
            cache = new C2.p_2(accountKey, homeData, true);
            // Bumping version makes any loadFromDisk already in progress discard its result
            // instead of overwriting this entry.
            version++;
            cacheTime = System.currentTimeMillis();
        }
        // Listeners run outside the lock, on the caller's thread. The copy-on-write list iterates
        // over a snapshot, so listeners may be added or removed during the loop.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((I3.l) it.next()).d(homeData);
        }
    }
}
