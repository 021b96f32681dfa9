/*
 * Caches play info keyed by account, title, route and episode: prefetch starts a background job
 * for a key, and takeCached later hands the result out once. The cache map and the pending set are
 * only touched while holding lock, and freshness is measured with elapsedRealtime against a 300000
 * ms limit.
 */
package app.cinema.ui;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedHashMap;

/** 按账号/影片/线路/集缓存的播放信息，5 分钟内有效，取出即移除。 */
public abstract
class PendingPlayCache {
    public static final Object lock = new Object();
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final HashSet pending = new HashSet();

    /**
     * Example: stored uid 7, vod 12, route 3 and episode 5 give 7:12:3:5; uid is 0 when nothing is
     * stored for the account key.
     */
    public static String cacheKey(int vodId, int routeId, int episodeId) {
        String k = "acct_uid_" + AppSettings.getAccountKey();
        int uid = AppSettings.getPrefs().getInt(k, 0);
        return uid + ":" + vodId + ":" + routeId + ":" + episodeId;
    }

    public static void prefetch(androidx.lifecycle.p_2 owner, int vodId, int routeId, int episodeId) {
        // Non-positive vod or episode ids are ignored; routeId is not checked.
        if (vodId <= 0 || episodeId <= 0) return;
        String key = cacheKey(vodId, routeId, episodeId);
        synchronized (PendingPlayCache.lock) {
            CachedPlayInfo hit = (CachedPlayInfo) cache.get(key);
            if (hit != null && SystemClock.elapsedRealtime() - hit.savedAt <= 300000L) {
                return;
            }
            // A key already in pending starts no second job from here.
            if (!pending.add(key)) return;
        }
        PlayInfoPrefetchTask job = new PlayInfoPrefetchTask(vodId, routeId, episodeId, null, key);
        S3.y_2.n(owner, null, 0, job, 3);
    }

    public static PlayInfo takeCached(int vodId, int routeId, int episodeId) {
        String key = cacheKey(vodId, routeId, episodeId);
        synchronized (lock) {
            // The entry is removed even when it turns out stale, so an expired hit is dropped and
            // null is returned.
            CachedPlayInfo hit = (CachedPlayInfo) cache.remove(key);
            if (hit == null) return null;
            if (SystemClock.elapsedRealtime() - hit.savedAt > 300000L) return null;
            return hit.playInfo;
        }
    }
}
