/*
 * Process-wide cache of Tombs per kind and user id, with both methods synchronized on the
 * instance. On a miss in the static map, load reads CacheStore, parses a CachedJsonResult with
 * FavoritesRepository.parseSnapshot or falls back to Tombs.EMPTY, and keeps the result. update
 * runs a transform on the loaded value and stores only results that differ by equals.
 */
package app.cinema.ui;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TombCache {
    public static final TombCache INSTANCE = new TombCache();
    public static final HashMap cache = new HashMap<>();

    public final synchronized Tombs load(String kind, int userId) {
        Tombs tombs;
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Example: kind "a" and user 7 give the key a_del_u7; update builds the same key, and the
        // two must stay in step.
        String storeKey = kind + "_del_u" + userId;

        tombs = (Tombs) cache.get(storeKey);
        if (tombs == null) {
            CinemaUtils entry = CacheStore.loadStore(storeKey);
            Tombs loadedTombs;
            if (entry instanceof CachedJsonResult) {
                loadedTombs = FavoritesRepository.parseSnapshot(((CachedJsonResult) entry).json);
            } else {
                loadedTombs = Tombs.EMPTY;
            }
            tombs = loadedTombs;
            cache.put(storeKey, tombs);
        }
        return tombs;
    }

    public final synchronized Tombs update(String kind, int userId, I3.l transform) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Tombs current = load(kind, userId);
        Tombs result = (Tombs) transform.d(current);

        // An equal result leaves the cache and the store untouched; a changed one replaces the
        // cached entry at once and hands CacheStore a DeferredTask built from it.
        if (!Intrinsics.areEqual(result, current)) {
            String storeKey = kind + "_del_u" + userId;
            cache.put(storeKey, result);
            CacheStore.registerListener(storeKey, new app.db.DeferredTask(14, result));
        }
        return result;
    }
}
