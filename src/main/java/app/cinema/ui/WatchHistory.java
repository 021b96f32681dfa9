/*
 * Keeps the watch history for the current user, newest first, as JSON stored under the key from
 * historyKey. Reads go through getHistory, which reuses the static cachedList while cachedKey
 * still matches the current key, and otherwise loads through CacheStore or the preferences. Each
 * change builds a new list and hands it to saveList. saveList makes that list the cached one,
 * registers it with CacheStore and can schedule a hist sync. The instance methods that change the
 * list are synchronized on the singleton, so their read-modify-write steps do not interleave.
 */
package app.cinema.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class WatchHistory {
    public static final WatchHistory instance = new WatchHistory();

    /**
     * A cached list counts only while cachedKey equals the current historyKey().
     */
    public static volatile String cachedKey = "";
    public static volatile List cachedList = null;

    /**
     * Set on the first historyKey call whether or not anything moved. The history_scoped
     * preference keeps the migration from running again after a restart.
     */
    public static boolean scopeMigrated;

    // 首次调用时把未分用户的历史迁移到当前用户的键下
    public static String historyKey() {
        if (!scopeMigrated) {
            scopeMigrated = true;
            SharedPreferences p = AppSettings.getPrefs();
            if (!p.getBoolean("history_scoped", false)) {
                SharedPreferences.Editor e = p.edit().putBoolean("history_scoped", true);
                int uid = CinemaUtils.isLoggedIn() ? CinemaUtils.getUid() : 0;
                // Legacy data moves only for a logged-in uid above 0 with a non-empty old string.
                // Otherwise history_scoped is still written, and the data stays under history.
                if (uid > 0) {
                    String old = p.getString("history", "");
                    if (old == null) old = "";
                    if (old.length() > 0) e.putString("history_u" + uid, old).remove("history");
                }
                e.apply();
            }
        }
        int uid = CinemaUtils.isLoggedIn() ? CinemaUtils.getUid() : 0;
        // Example: logged-in uid 42 uses history_u42, while logged out or uid 0 uses history.
        return uid > 0 ? "history_u" + uid : "history";
    }

    // 读取当前用户历史；状态为 LOADING 时返回 null
    public static ArrayList<HistoryItem> readList(String key) {
        Object loaded;
        Object state = CacheStore.loadStore(key);
        // A CachedJsonResult is parsed directly, EMPTY falls back to the preferences, and LOADING
        // returns null. Any other state throws M1.c_2.
        if (state instanceof CachedJsonResult) {
            loaded = parseList(((CachedJsonResult) state).json);
        } else if (state.equals(ViewStateType.EMPTY)) {
            String str = AppSettings.getPrefs().getString(key, null);
            ArrayList<HistoryItem> parsed = parseList(str);
            // Only a value found in the preferences is registered with CacheStore. A missing one
            // gives an empty list with no registration.
            if (str != null) {
                CacheStore.registerListener(key, new b4.o_2(2, parsed));
                return parsed;
            }
            return parsed;
        } else if (state.equals(ViewStateType.LOADING)) {
            return null;
        } else {
            throw new M1.c_2();
        }
        return (ArrayList) loaded;
    }

    public static ArrayList<HistoryItem> parseList(String json) {
        Object parsed;
        try {
            String str = json;
            // Null input counts as [], and text that is not a valid JSON array yields an empty
            // list instead of an exception.
            if (str == null) str = "[]";
            parsed = new JSONArray(str);
        } catch (Throwable th) {
            parsed = f2.f_2.j(th);
        }
        JSONArray empty = new JSONArray();
        JSONArray arr = (JSONArray) (parsed instanceof w3.c_2 ? empty : parsed);

        ArrayList<HistoryItem> list = new ArrayList<>(arr.length());
        int length = arr.length();
        for (int i = 0; i < length; i++) {
            JSONObject o = arr.optJSONObject(i);
            // Non-object elements are skipped, and missing fields default to 0 or the optString
            // default. Example: [{"id":5},7] gives one item with id 5 and zero pos, duration and
            // time.
            if (o != null) {
                int optInt = o.optInt("id");
                String optString = o.optString("name");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                String optString2 = o.optString("pic");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                int optInt2 = o.optInt("sid");
                int optInt3 = o.optInt("nid");
                String optString3 = o.optString("episode");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                long optLong = o.optLong("pos", 0L);
                long optLong2 = o.optLong("duration", 0L);
                long optLong3 = o.optLong("time", 0L);
                list.add(new HistoryItem(optInt, optString, optString2, optInt2, optInt3, optString3, optLong, optLong2, optLong3));
            }
        }
        return list;
    }

    public static void saveList(List<HistoryItem> list, boolean schedule) {
        String key = historyKey();
        // Nothing is written to the preferences here. The list becomes the cached list for the
        // current key and is passed to CacheStore.registerListener.
        cachedList = list;
        cachedKey = key;
        CacheStore.registerListener(key, new b4.o_2(2, list));

        if (schedule) SyncManager.scheduleSync("hist");
    }

    public static String toJson(List<HistoryItem> list) {
        try {
            JSONArray arr = new JSONArray();
            for (HistoryItem item : list) {
                // Uses the same field names that parseList reads, so its output parses back to the
                // same values. A JSON error is rethrown unchanged through rethrowUnchecked.
                JSONObject put = new JSONObject().put("id", item.id).put("name", item.name).put("pic", item.pic).put("sid", item.sid).put("nid", item.nid).put("episode", item.episode).put("pos", item.pos).put("duration", item.duration).put("time", item.time);
                Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                arr.put(put);
            }
            String jSONArray = arr.toString();
            Intrinsics.checkNotNullExpressionValue(jSONArray, "toString(...)");
            return jSONArray;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final HistoryItem findById(int contentId) {
        Iterator it = getHistory().iterator();
        while (it.hasNext()) {
            HistoryItem item = (HistoryItem) it.next();
            // Returns the first match in list order. add removes older entries with the same id.
            if (item.id == contentId) {
                return item;
            }
        }
        return null;
    }

    public final synchronized List getHistory() {
        String key = historyKey();
        List cl = cachedList;
        if (cl != null) {
            // A cached list under another key, for example after switching users, is ignored and
            // the new key is read.
            if (!Intrinsics.areEqual(cachedKey, key)) cl = null;
            if (cl != null) return cl;
        }
        ArrayList list = readList(key);
        // While CacheStore reports LOADING, x3.r_2.p is returned and nothing is cached, so the
        // next call reads again.
        if (list == null) return x3.r_2.p;
        cachedList = list;
        cachedKey = key;
        return list;
    }

    public final synchronized void add(HistoryItem item) {
        List<HistoryItem> current = getHistory();
        // The new item goes first, and earlier entries with its id are dropped, up to 120 entries.
        // Example: [A1, B2, C3] plus B2' gives [B2', A1, C3]. With 120 older entries of other ids,
        // the last one falls off.
        ArrayList<HistoryItem> arrayList = new ArrayList(Math.min(current.size() + 1, 120));
        arrayList.add(item);
        for (HistoryItem existing : current) {
            if (existing.id != item.id) {
                if (arrayList.size() >= 120) break;
                arrayList.add(existing);
            }
        }
        saveList(arrayList, true);
    }

    public final synchronized void remove2(int contentId) {
        SyncManager sync = SyncManager.INSTANCE;
        // The removal is marked for sync, and the RankCache entry is deleted under RankCache.lock,
        // which marks it dirty and bumps version. The flush is scheduled after the lock is
        // released, and only if an entry existed.
        SyncManager.markItemsUpdated("hist", W1.C_2.M(Integer.valueOf(contentId)));
        RankCache rankCache = RankCache.INSTANCE;
        boolean removed;
        synchronized (RankCache.lock) {
            rankCache.loadCurrent();
            removed = RankCache._entries.remove(Integer.valueOf(contentId)) != null;
            if (removed) {
                RankCache.dirty = true;
                RankCache.version++;
            }
        }
        if (removed) {
            rankCache.scheduleFlush(true);
        }
        List<HistoryItem> list = getHistory();
        // If the id is present, a copy without any matching entry is saved, which schedules the
        // sync. Otherwise the sync is scheduled directly, so each path schedules it once.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((HistoryItem) it.next()).id == contentId) {
                    ArrayList<HistoryItem> arrayList = new ArrayList<>();

                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (((HistoryItem) next).id != contentId) {
                            arrayList.add((HistoryItem) next);
                        }
                    }
                    saveList(arrayList, true);
                    return;
                }
            }
        }
        SyncManager.scheduleSync("hist");
    }

    public final synchronized void clear() {
        SyncManager sync = SyncManager.INSTANCE;
        // The whole hist set is marked updated and the RankCache key is rotated before x3.r_2.p is
        // saved with a sync.
        SyncManager.markUpdated("hist");
        RankCache.INSTANCE.rotateKey();
        saveList(x3.r_2.p, true);
    }

    public final synchronized void replaceAll(List list) {
        // The list passes through x3.j_2.A0 with 120 and is saved without scheduling a sync.
        saveList(x3.j_2.A0(list, 120), false);
    }

    public final void updateProgress(int contentId, int episodeIdx, long positionMs, long durationMs) {
        synchronized (this) {
            List<HistoryItem> currentList = getHistory();

            Iterator it = currentList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((HistoryItem) it.next()).id == contentId) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) return;

            HistoryItem item = currentList.get(i);
            // An episodeIdx of 0 or less keeps the stored nid.
            int newNid = episodeIdx > 0 ? episodeIdx : item.nid;

            if (newNid == item.nid && durationMs == item.duration) {
                long abs = Math.abs(positionMs - item.pos);

                long j = item.pos;
                // The save is skipped when episode and duration are unchanged and the position is
                // equal, or is positive and within 1000. Example: with stored pos 5000, a call
                // with 5600 returns. A call with 0 after 400 still saves, because 0 is not
                // positive.
                if (positionMs == j || positionMs > 0 && abs < 1000L) {
                    return;
                }
            }

            ArrayList<HistoryItem> arrayList = new ArrayList<>(currentList);
            // The entry stays at its index instead of moving to the front. HistoryItem.copy fills
            // in newNid, positionMs, durationMs and the current time, and the save does not
            // schedule a sync.
            arrayList.set(i, HistoryItem.copy(item, null, null, newNid, null, positionMs, durationMs, System.currentTimeMillis(), 47));

            saveList(arrayList, false);
        }
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
