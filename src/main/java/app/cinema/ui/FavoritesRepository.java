/*
 * Keeps the favourites list for the current user, cached in memory and loaded through CacheStore
 * or SharedPreferences under a key that depends on who is logged in. getFavorites reuses the
 * static cache only while its recorded key still matches getFavsKey, so switching users forces a
 * reload. toggleFavorite and mergeFavorites build a new list and pass it to saveFavs, which
 * updates the cache before handing the list on. The methods that read or rewrite the whole list
 * are synchronized on the repository object.
 */
package app.cinema.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRepository {
    public static volatile String cacheKey = "";
    public static volatile List cache;
    public static final FavoritesRepository INSTANCE = new FavoritesRepository();
    /**
     * This is set on the first getFavsKey call, so later calls skip the migration check.
     */
    public static boolean migrated;


    public boolean isFavorite(int i) {
        List favorites = getFavorites();
        if (!favorites.isEmpty()) {
            Iterator it = favorites.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((HistoryItem) it.next()).id == i) {
                    return true;
                }
            }
        }
        return false;
    }

    public final synchronized List getFavorites() {
        List list;
        String favsKey = getFavsKey();
        List list2 = cache;
        if (list2 != null) {
            if (!Intrinsics.areEqual(cacheKey, favsKey)) {
                list2 = null;
            }
            if (list2 != null) {
                return list2;
            }
        }
        // loadFavs returns null while the store reports LOADING. In that case x3.r_2.p is returned
        // without being cached, so the next call tries to load again.
        ArrayList loadFavs = loadFavs(favsKey);
        if (loadFavs == null) {
            list = x3.r_2.p;
        } else {
            list = loadFavs;
            cache = loadFavs;
            cacheKey = favsKey;
        }
        return list;
    }

    public final synchronized void mergeFavorites(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (list.isEmpty()) {
            return;
        }
        // The id map's capacity is built from x3.v_2.y and x3.l.h0 of the list, never below 16. If
        // the update list holds one id twice, the later entry wins because put overwrites.
        int capacity = x3.v_2.y(x3.l.h0(list));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : list) {
            linkedHashMap.put(((UpdateInfo) obj).id, obj);
        }
        Iterable favorites = getFavorites();
        ArrayList arrayList = new ArrayList(x3.l.h0(favorites));
        boolean changed = false;
        for (HistoryItem historyItem : (Iterable<HistoryItem>) favorites) {
            UpdateInfo updateInfo = (UpdateInfo) linkedHashMap.get(historyItem.id);
            if (updateInfo != null) {
                // Each value comes from R3.k.t0 of the update's field. An empty result keeps the
                // stored value, so a blank update never erases a name, picture or episode.
                String episode = R3.k.t0(updateInfo.remarks).toString();
                if (episode.length() == 0) {
                    episode = historyItem.episode;
                }
                String pic = R3.k.t0(updateInfo.picUrl).toString();
                if (pic.length() == 0) {
                    pic = historyItem.pic;
                }
                String name = R3.k.t0(updateInfo.name).toString();
                if (name.length() == 0) {
                    name = historyItem.name;
                }
                if (!Intrinsics.areEqual(episode, historyItem.episode) || !Intrinsics.areEqual(pic, historyItem.pic) || !Intrinsics.areEqual(name, historyItem.name)) {
                    // List order is kept. An item is replaced by a copy only when a value differs,
                    // and saveFavs runs only if at least one item did.
                    historyItem = HistoryItem.copy(historyItem, name, pic, 0, episode, 0L, 0L, 0L, 473);
                    changed = true;
                }
            }
            arrayList.add(historyItem);
        }
        if (changed) {
            saveFavs(arrayList);
        }
    }

    public final synchronized boolean toggleFavorite(HistoryItem historyItem) {
        List favorites = getFavorites();
        boolean exists = !favorites.isEmpty();
        if (exists) {
            Iterator it = favorites.iterator();
            while (true) {
                exists = false;
                if (!it.hasNext()) {
                    break;
                }
                if (((HistoryItem) it.next()).id == historyItem.id) {
                    exists = true;
                    break;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        // Adding puts a copy stamped with the current time at the front, while removing leaves the
        // item out. The loop then keeps the other items in order until the list holds 300. So with
        // 300 stored favourites, an add keeps the new one plus the first 299 and drops the last.
        if (!exists) {
            arrayList.add(HistoryItem.copy(historyItem, null, null, 0, null, 0L, 0L, System.currentTimeMillis(), 255));
        }
        for (HistoryItem historyItem2 : (List<HistoryItem>) favorites) {
            if (historyItem2.id != historyItem.id && arrayList.size() < 300) {
                arrayList.add(historyItem2);
            }
        }
        // Only a removal reports the id to SyncManager.markItemsUpdated. Both outcomes save and
        // schedule a "fav" sync, and the method returns true when the item was added.
        if (exists) {
            SyncManager.INSTANCE.markItemsUpdated("fav", W1.C_2.M(historyItem.id));
        }
        saveFavs(arrayList);
        SyncManager.INSTANCE.scheduleSync("fav");
        return !exists;
    }

    // The first call moves favourites saved before per-user keys existed to the logged-in user's key.
    public static String getFavsKey() {
        if (!migrated) {
            migrated = true;
            SharedPreferences prefs = AppSettings.getPrefs();
            // The "favs_scoped" flag is written even when nobody is logged in or the legacy "favs"
            // value is empty, so the move is tried only that one time. A legacy list left then
            // stays under "favs", which is also the key used while logged out.
            if (!prefs.getBoolean("favs_scoped", false)) {
                SharedPreferences.Editor putBoolean = prefs.edit().putBoolean("favs_scoped", true);
                int uid = CinemaUtils.isLoggedIn() ? CinemaUtils.getUid() : 0;
                if (uid > 0) {
                    String string = prefs.getString("favs", "");
                    if (string == null) {
                        string = "";
                    }
                    if (string.length() > 0) {
                        putBoolean.putString("favs_u" + uid, string).remove("favs");
                    }
                }
                putBoolean.apply();
            }
        }
        int uid2 = CinemaUtils.isLoggedIn() ? CinemaUtils.getUid() : 0;
        // Logged-in users with a positive uid get a key built by B.i_2.i from "favs_u" and the
        // uid; everyone else shares "favs".
        return uid2 > 0 ? B.i_2.i("favs_u", uid2) : "favs";
    }

    public static ArrayList loadFavs(String str) {
        ArrayList arrayList;
        // A CachedJsonResult is parsed directly. EMPTY falls back to the preference string and,
        // when one exists, passes the parsed list to CacheStore.registerListener. LOADING gives
        // null, and any other value throws M1.c_2.
        CinemaUtils loadStore = CacheStore.loadStore(str);
        if (loadStore instanceof CachedJsonResult) {
            arrayList = WatchHistory.parseList(((CachedJsonResult) loadStore).json);
        } else if (loadStore.equals(ViewStateType.EMPTY)) {
            String string = AppSettings.getPrefs().getString(str, null);
            ArrayList parseList = WatchHistory.parseList(string);
            if (string != null) {
                CacheStore.registerListener(str, new b4.o_2(1, parseList));
            }
            arrayList = parseList;
        } else {
            if (!loadStore.equals(ViewStateType.LOADING)) {
                throw new M1.c_2();
            }
            arrayList = null;
        }
        return arrayList;
    }

    public static Tombs parseSnapshot(String str) {
        Object objCreateFailure;
        try {
            // A null argument is parsed as an empty string, and new JSONObject("") throws, so null
            // and unparsable input both reach the catch.
            objCreateFailure = new JSONObject(str == null ? "" : str);
        } catch (Throwable th) {
            objCreateFailure = f2.f_2.j(th);
        }
        // The caught value goes through f2.f_2.j. When the result is a w3.c_2, it counts as no
        // object and Tombs.EMPTY is returned.
        JSONObject jSONObjectOrNull = (JSONObject) (objCreateFailure instanceof w3.c_2 ? null : objCreateFailure);
        if (jSONObjectOrNull == null) {
            return Tombs.EMPTY;
        }
        HashMap map = new HashMap();
        JSONObject jSONObjectOptJSONObject = jSONObjectOrNull.optJSONObject("ids");
        if (jSONObjectOptJSONObject != null) {
            Iterator itKeys = jSONObjectOptJSONObject.keys();
            while (itKeys.hasNext()) {
                String str2 = (String) itKeys.next();
                Intrinsics.checkNotNull(str2);
                Integer intOrNull = R3.r_2.L(str2);
                if (intOrNull != null) {
                    int iIntValue = intOrNull.intValue();
                    long jOptLong = jSONObjectOptJSONObject.optLong(str2, 0L);
                    // Only keys that R3.r_2.L turns into an Integer are considered. An entry needs
                    // both a positive id and a positive time, so an id of -3 or a time of 0 is
                    // dropped. A missing clearedAt reads as 0.
                    if (iIntValue > 0 && jOptLong > 0) {
                        map.put(intOrNull, Long.valueOf(jOptLong));
                    }
                }
            }
        }
        return new Tombs(jSONObjectOrNull.optLong("clearedAt", 0L), map);
    }

    public static void saveFavs(List list) {
        String favsKey = getFavsKey();
        cache = list;
        cacheKey = favsKey;
        CacheStore.registerListener(favsKey, new b4.o_2(1, list));
    }
}
