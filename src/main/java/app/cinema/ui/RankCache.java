/*
 * Keeps integer progress values for each item and episode in memory and saves them as a JSON file
 * named after the current account key. _entries maps an item id to a map from an episode key,
 * either "#" plus a normalized name or the episode nid as text, to a value within 0 to 100. record
 * raises these values, snapshot reads them for an episode list, and loadCurrent swaps in another
 * key's file when the account changes. The static state is guarded by lock, while disk writes run
 * outside it on a scheduled executor, either at once or 20 seconds later, through CacheFlushTask
 * and flushPending. version changes with every load, reset or raise, so snapshot can tell when its
 * saved result is stale.
 */
package app.cinema.ui;

import android.util.AtomicFile;

import com.brasatia.cinema.App;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RankCache {
    /**
     * Bumped by loadCurrent, rotateKey and each raise in record; snapshot compares it with
     * chooseCache to decide whether its saved weights still hold.
     */
    public static int version;
    /**
     * Last snapshot result; fields p, q, r and s hold, as snapshot sets them, the item id,
     * version, episode list and weights map.
     */
    public static P0.f_2 chooseCache;
    /**
     * Key whose data is in _entries; null until the first loadCurrent.
     */
    public static String cur;
    /**
     * True when _entries holds changes not yet handed to a file write.
     */
    public static boolean dirty;
    /**
     * Set while a flush task is queued, so repeated non-urgent changes do not queue more delayed
     * flushes.
     */
    public static boolean flushQueued;
    public static final RankCache INSTANCE = new RankCache();
    public static final Object lock;
    public static LinkedHashMap _entries;
    public static final w3.e_2 dirtyList;

    static {
        lock = new Object();
        // Access-ordered map (third argument true): each get moves an id to the end, so iteration
        // and trimming start from the least recently used id.
        _entries = new LinkedHashMap(16, 0.75f, true);
        // The lazy value is the executor that getExecutor returns.
        dirtyList = com.bumptech.glide.e_2.q(ConfigFactory.MAIN_ACTIVITY);
    }

    public static File cacheFileFor(String str) {
        App.Companion.getClass();
        // Placed directly in the files directory, unlike CacheStore's "store" folder.
        return new File(AppHolder.getApp().getFilesDir(), p0.p_2.c(str, ".json"));
    }

    /**
     * Captures the key and JSON under lock and clears dirty, then writes outside the lock so file
     * I/O does not block record or snapshot. flushQueued is cleared first, so a change made during
     * the write can queue a new flush.
     */
    public static void flushPending() {
        w3.b_2 pending;
        synchronized (lock) {
            flushQueued = false;
            String str = cur;
            // When nothing is dirty, for example for the second of two queued flushes, nothing is
            // written.
            if (dirty && str != null) {
                dirty = false;
                String json = toJson();
                pending = new w3.b_2(str, json);
            } else {
                pending = null;
            }
        }
        if (pending == null) {
            return;
        }
        writeFile((String) pending.p, (String) pending.q);
    }

    /**
     * Returns a map from each episode nid to the larger of its name-based and nid-based values,
     * leaving out episodes whose larger value is 0. For example, a name key holding 40 and a nid
     * key holding 70 give 70. An id with no entries returns x3.s_2.p.
     */
    public static Map snapshot(int i, List list) {
        Intrinsics.checkNotNullParameter(list, "eps");
        x3.s_2 empty;
        synchronized (lock) {
            // Loading first means a change of account is seen before any values are read.
            INSTANCE.loadCurrent();
            LinkedHashMap linkedHashMap = (LinkedHashMap) _entries.get(Integer.valueOf(i));
            if (linkedHashMap != null) {
                P0.f_2 cacheEntry = chooseCache;
                // The list is matched by identity (==), so a new list with the same episodes is
                // computed again; a version change also invalidates the saved result.
                if (cacheEntry != null && cacheEntry.p == i && (List) cacheEntry.r == list && cacheEntry.q == version) {
                    Map cached = (Map) cacheEntry.s;
                    // A copy is returned, so callers cannot change the saved map.
                    return new HashMap(cached);
                }
                HashMap weights = new HashMap();
                for (Episode episode : (List<Episode>) list) {
                    // Same key format that record builds from a non-blank name.
                    Object obj = linkedHashMap.get("#" + CinemaUtils.normalizeName(episode.name, 2));
                    if (obj == null) {
                        obj = 0;
                    }
                    int intValue = ((Number) obj).intValue();
                    Object obj2 = linkedHashMap.get(String.valueOf(episode.nid));
                    if (obj2 == null) {
                        obj2 = 0;
                    }
                    int max = Math.max(intValue, ((Number) obj2).intValue());
                    if (max > 0) {
                        weights.put(episode.nid, Integer.valueOf(max));
                    }
                }
                int i2 = version;
                Intrinsics.checkNotNullParameter(list, "eps");
                P0.f_2 cacheEntry2 = new P0.f_2();
                cacheEntry2.p = i;
                cacheEntry2.r = list;
                cacheEntry2.q = i2;
                cacheEntry2.s = weights;
                chooseCache = cacheEntry2;
                return new HashMap(weights);
            }
            empty = x3.s_2.p;
        }
        return empty;
    }

    public static ScheduledExecutorService getExecutor() {
        Object value = dirtyList.a();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ScheduledExecutorService) value;
    }

    /**
     * A positive uid selects a per-user key built by B.i_2.i from "watched_u" and the uid. A
     * logged-out state, a uid of 0 or less, or a throwing lookup falls back to the shared key
     * "watched".
     */
    public static String currentKey() {
        Object valueOf;
        try {
            valueOf = !CinemaUtils.isLoggedIn() ? 0 : Integer.valueOf(CinemaUtils.getUid());
        } catch (Throwable th) {
            valueOf = f2.f_2.j(th);
        }
        // A w3.c_2 value from the catch path is replaced by 0, which leads to the shared key.
        if (valueOf instanceof w3.c_2) {
            valueOf = 0;
        }
        int intValue2 = ((Number) valueOf).intValue();
        if (intValue2 > 0) {
            return B.i_2.i("watched_u", intValue2);
        }
        return "watched";
    }

    /**
     * Serializes _entries as an outer object keyed by the item id as text, whose inner objects map
     * episode keys to ints. flushPending, rotateKey and loadCurrent call it while lock is held.
     * Any throwable is rethrown unchanged.
     */
    public static String toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            Iterator it = _entries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int intValue = ((Number) entry.getKey()).intValue();
                Map entry2 = (LinkedHashMap) entry.getValue();
                JSONObject jSONObject2 = new JSONObject();
                for (Map.Entry entry3 : (Iterable<Map.Entry>) entry2.entrySet()) {
                    jSONObject2.put((String) entry3.getKey(), ((Number) entry3.getValue()).intValue());
                }
                jSONObject.put(String.valueOf(intValue), jSONObject2);
            }
            String jSONObject3 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
            return jSONObject3;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void writeFile(String str, String str2) {
        try {
            // AtomicFile replaces the file in a single step on finishWrite, and failWrite discards
            // partial output, so readers never see a half-written file.
            AtomicFile atomicFile = new AtomicFile(cacheFileFor(str));
            FileOutputStream startWrite = atomicFile.startWrite();
            try {
                byte[] bytes = str2.getBytes(R3.a_2.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                startWrite.write(bytes);
                atomicFile.finishWrite(startWrite);
            } catch (Exception unused) {
                atomicFile.failWrite(startWrite);
            }
        } catch (Throwable th) {
            // Any other throwable, such as a failure to open the file, is handed to f2.f_2.j and
            // not rethrown.
            f2.f_2.j(th);
        }
    }

    /**
     * Clears every value for the current key and writes that empty state at once. If the key has
     * changed, the old key's pending data is first queued for writing, and cur moves to the new
     * key without reading its file, so that file is overwritten with an empty object.
     */
    public final void rotateKey() {
        String str;
        synchronized (lock) {
            String currentKey = currentKey();
            if (!Intrinsics.areEqual(currentKey, cur)) {
                str = cur;
                if (str != null && dirty) {
                    String json = toJson();
                    try {
                        // The old key's JSON is captured now, before _entries is replaced below,
                        // and handed to the executor together with that key.
                        getExecutor().execute(new B0.m_2(this, str, json, 15));
                    } catch (Throwable th) {
                        f2.f_2.j(th);
                    }
                }
                cur = currentKey;
            }
            _entries = new LinkedHashMap(16, 0.75f, true);
            version++;
            dirty = true;
        }
        scheduleFlush(true);
    }

    /**
     * Callers must hold lock; record, snapshot and CacheFlushTask do. It does nothing while the
     * key is unchanged. Otherwise it queues a write of the old key's dirty data and then rebuilds
     * _entries from the new key's file.
     */
    public final void loadCurrent() {
        String str = currentKey();
        if (Intrinsics.areEqual(str, cur)) {
            return;
        }
        String str2 = cur;
        if (str2 != null && dirty) {
            String json = toJson();
            try {
                getExecutor().execute(new B0.m_2(this, str2, json, 15));
            } catch (Throwable th) {
                f2.f_2.j(th);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(16, 0.75f, true);
        try {
            File cacheFileFor = cacheFileFor(str);
            if (cacheFileFor.exists()) {
                byte[] readFully = new AtomicFile(cacheFileFor).readFully();
                Intrinsics.checkNotNullExpressionValue(readFully, "readFully(...)");
                JSONObject jSONObject = new JSONObject(new String(readFully, R3.a_2.a));
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Intrinsics.checkNotNull(next);
                    // Top-level keys for which R3.r_2.L gives null are skipped.
                    Integer intOrNull = R3.r_2.L(next);
                    if (intOrNull != null) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(next);
                        if (optJSONObject == null) {
                            continue;
                        } else {
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                            Iterator<String> keys2 = optJSONObject.keys();
                            while (keys2.hasNext()) {
                                String next2 = keys2.next();
                                Intrinsics.checkNotNull(next2);
                                if (!R3.s_2.P(next2)) {
                                    // Values below 3 are dropped, and at most 1000 keys per id are
                                    // kept, the same limits that record applies.
                                    int k = com.bumptech.glide.d_2.k(optJSONObject.optInt(next2, 0), 0, 100);
                                    if (k >= 3 && linkedHashMap2.size() < 1000) {
                                        linkedHashMap2.put(next2, Integer.valueOf(k));
                                    }
                                }
                            }
                            // Ids left with no kept values are not stored.
                            if (!linkedHashMap2.isEmpty()) {
                                linkedHashMap.put(intOrNull, linkedHashMap2);
                            }
                            // Loading stops at 200 ids, matching the trim in record; later ids in
                            // the file are ignored.
                            if (linkedHashMap.size() >= 200) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th2) {
            // A read or parse error keeps the ids parsed so far, and the switch to the new key
            // still happens below.
            f2.f_2.j(th2);
        }
        _entries = linkedHashMap;
        cur = str;
        // Freshly loaded data matches the file, so no write is needed.
        dirty = false;
        version++;
    }

    /**
     * Stores value i3 for episode key str or i2 under item i, but only when i and i2 are positive
     * and the value is at least 3. A blank name, as judged by R3.s_2.P, falls back to the nid key.
     * Values only rise: a value equal to or below the stored one returns without bumping version
     * or flushing.
     */
    public final void record(int i, int i2, int i3, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        if (i > 0 && i2 > 0) {
            boolean z = false;
            int k = com.bumptech.glide.d_2.k(i3, 0, 100);
            if (k < 3) {
                return;
            }
            String keyWithCount = R3.s_2.P(str) ? String.valueOf(i2) : B.i_2.k("#", CinemaUtils.normalizeName(str, 2));
            synchronized (lock) {
                INSTANCE.loadCurrent();
                LinkedHashMap linkedHashMap = _entries;
                Object obj = linkedHashMap.get(Integer.valueOf(i));
                if (obj == null) {
                    obj = new LinkedHashMap();
                    linkedHashMap.put(Integer.valueOf(i), obj);
                }
                // Inner maps are insertion-ordered, so the trim below drops the oldest inserted
                // keys; updating an existing key keeps its place.
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) obj;
                Object obj2 = linkedHashMap2.get(keyWithCount);
                if (obj2 == null) {
                    obj2 = 0;
                }
                int intValue = ((Number) obj2).intValue();
                if (k <= intValue) {
                    return;
                }
                linkedHashMap2.put(keyWithCount, Integer.valueOf(k));
                version++;
                // A single put adds at most one key, so this usually removes just the
                // first-inserted key.
                if (linkedHashMap2.size() > 1000) {
                    Iterator it = linkedHashMap2.keySet().iterator();
                    while (linkedHashMap2.size() > 1000 && it.hasNext()) {
                        it.next();
                        it.remove();
                    }
                }
                LinkedHashMap linkedHashMap3 = _entries;
                // The get above moved item i to the end of the access order, so trimming removes
                // the least recently used ids, not the one just written.
                if (linkedHashMap3.size() > 200) {
                    Iterator it2 = linkedHashMap3.keySet().iterator();
                    while (_entries.size() > 200 && it2.hasNext()) {
                        it2.next();
                        it2.remove();
                    }
                }
                dirty = true;
                // Flush immediately when the progress crosses into another bucket.
                int i4 = intValue >= 90 ? 3 : intValue >= 50 ? 2 : intValue >= 5 ? 1 : 0;
                // Example: stored 40 (bucket 1) raised to 45 stays in bucket 1 and waits for the
                // delayed flush, while a raise to 55 (bucket 2) flushes at once.
                if (i4 != (k >= 90 ? 3 : k >= 50 ? 2 : k >= 5 ? 1 : 0)) {
                    z = true;
                }
            }
            // Called after lock is released, because scheduleFlush takes the lock again itself.
            scheduleFlush(z);
        }
    }

    /**
     * A non-urgent call returns if a flush is already queued; otherwise it queues one 20 seconds
     * later. An urgent call always runs a flush at once, even alongside a queued one; the second
     * of the two finds dirty cleared and writes nothing.
     */
    public final void scheduleFlush(boolean z) {
        Object obj;
        synchronized (lock) {
            if (flushQueued && !z) {
                return;
            }
            flushQueued = true;
        }
        try {
            if (z) {
                getExecutor().execute(new CacheFlushTask(this, 0));
                obj = w3.h_2.a;
            } else {
                obj = getExecutor().schedule(new CacheFlushTask(this, 1), 20L, TimeUnit.SECONDS);
            }
        } catch (Throwable th) {
            obj = f2.f_2.j(th);
        }
        // If submitting to the executor threw, flushQueued is reset so a later call can try again.
        if (obj instanceof w3.c_2) {
            synchronized (lock) {
                flushQueued = false;
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
