/*
 * Keeps the "fav" and "hist" lists in step with a remote store, together with per-key deletion
 * records that hold a clear time and a map from item id to deletion time. markUpdated and
 * markItemsUpdated stamp local changes into TombCache, scheduleSync pushes merged deletion
 * records, and throttledSync runs syncAll at most once per five minutes. syncTable pulls the
 * remote list, merges it with the local one, drops entries older than their deletion records, then
 * saves and uploads. After each network call the current uid is checked against the one captured
 * first, and a mismatch ends the run.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

object SyncManager {
    private val scope = CoroutineScope(S3.y_2.c() + S3.G_2.b)
    /**
     * One job per key, read and written only inside synchronized(pendingJobs).
     */
    private val pendingJobs = HashMap<String, Job>()

    suspend fun runSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
        }
    }

    /**
     * For example, "fav" maps to "fav_del", the remote key that holds that list's deletion
     * records.
     */
    fun deletedKey(key: String): String {
        return "${key}_del"
    }

    // 最后一次触发全量同步的时间，用于节流
    @Volatile
    var lastRunMillis: Long = 0L

    suspend fun uploadChanges(uid: Int, key: String) {
        val localTombs = TombCache.INSTANCE.load(key, uid)
        
        // 本地既没有删除记录也没有清空记录时，跳过云端拉取
        if (localTombs.ids.isEmpty() && localTombs.clearedAt <= 0L) return

        // A null result, as from a failed fetch, ends the run with the local cache untouched.
        val deletedSnapshot = fetchDeletedIds(key) ?: return

        // 确保拉取云端删除日志期间账号未切换
        if (!CinemaUtils.isLoggedIn() || CinemaUtils.getUid() != uid) return

        val newSnapshot = TombCache.INSTANCE.update(key, uid) { (it as Tombs).merge(deletedSnapshot) }
        
        // 合并结果与云端不同时，上传到云端
        if (newSnapshot != deletedSnapshot) {
            ApiClient.putSyncData(deletedKey(key), newSnapshot.toJson().toString())
        }
    }

    suspend fun fetchDeletedIds(key: String): Tombs? {
        return try {
            val json = ApiClient.getSyncData(deletedKey(key))
            FavoritesRepository.parseSnapshot(json)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }

    suspend fun syncAll() {
        // 只有在已登录且同意了隐私政策的情况下才进行同步
        if (!CinemaUtils.isLoggedIn() || !AppSettings.hasPrivacyConsent()) return
        syncTable("fav")
        syncTable("hist")
    }

    /**
     * Keeps the newest copy per id, newest first: local {1@5} and remote {1@9, 2@3} give [1@9,
     * 2@3]. On equal times the local copy stays, because only a strictly later time replaces an
     * entry.
     */
    fun mergeLatest(local: List<HistoryItem>, remote: List<HistoryItem>): List<HistoryItem> {
        val map = LinkedHashMap<Int, HistoryItem>()
        for (item in local + remote) {
            val current = map[item.id]
            if (current == null || item.time > current.time) {
                map[item.id] = item
            }
        }
        return map.values.sortedByDescending { it.time }
    }

    suspend fun syncTable(key: String) {
        // 获取当前账号的UID，用于后续的安全校验，防止同步过程中账号切换导致的数据污染
        val uidAtStart = AppSettings.getPrefs().getInt("acct_uid_${AppSettings.getAccountKey()}", 0)
        
        val remoteData = ApiClient.getSyncData(key)
        // A blank remote value counts as an empty list; a value that is not a JSON array gives
        // null and aborts before local data is touched.
        val remoteList = when {
            remoteData.isNullOrBlank() -> emptyList()
            !runCatching { JSONArray(remoteData) }.isSuccess -> null
            else -> WatchHistory.parseList(remoteData)
        } ?: return
        
        val deletedAfterPull = fetchDeletedIds(key)
        if (!CinemaUtils.isLoggedIn() || CinemaUtils.getUid() != uidAtStart) return
        
        if (deletedAfterPull != null) {
            TombCache.INSTANCE.update(key, uidAtStart) { (it as Tombs).merge(deletedAfterPull) }
        }
        
        val repo: Any = if (key == "fav") FavoritesRepository.INSTANCE else WatchHistory.instance
        // Holding the repository lock keeps the reload, merge and save together against other code
        // that locks the same object.
        val mergedList = synchronized(repo) {
            // 在同步锁内部重新加载最新的删除记录
            val latestDeleted = TombCache.INSTANCE.load(key, uidAtStart)
            val localList = (if (key == "fav") FavoritesRepository.INSTANCE.getFavorites() else WatchHistory.instance.getHistory()) as List<HistoryItem>
            // Example: clearedAt 100 and ids {7: 200}; item 7 at 150 is dropped, item 7 at 250 is
            // kept, item 3 at 90 is dropped.
            val list = mergeLatest(localList, remoteList).filter { item ->
                item.time > latestDeleted.clearedAt && (latestDeleted.ids[item.id] as Long?).let { it == null || item.time > it }
            }
            if (key == "fav") {
                synchronized(FavoritesRepository.INSTANCE) {
                    FavoritesRepository.saveFavs(list.take(300))
                }
            } else {
                WatchHistory.instance.replaceAll(list)
            }
            list
        }

        // 同步判定：比较数量以及每一项的 ID 和时间戳
        val mergedCount = mergedList.size
        val remoteCount = remoteList.size
        // Example: both lists hold two entries but one time differs, so needUpload is true.
        val needUpload = if (mergedCount != remoteCount) {
            true
        } else {
            // 数量相同时，逐项检查 ID 或时间是否与云端不同
            val remoteMap = remoteList.associateBy { it.id }
            // 检查是否有任何不一致的地方：1. 云端没有的项 2. 现有项的时间戳发生变化
            mergedList.any { 
                val r = remoteMap[it.id]
                r == null || r.time != it.time
            }
        }

        if (needUpload) {
            // Sends the list reread from the repository, so favorites beyond the 300 saved are
            // left out.
            ApiClient.putSyncData(key, WatchHistory.toJson((if (key == "fav") FavoritesRepository.INSTANCE.getFavorites() else WatchHistory.instance.getHistory()) as List<HistoryItem>))
        }

        // 合并结束后，如果本地发生新的删除变更，及时推送
        val finalDeleted = TombCache.INSTANCE.load(key, uidAtStart)
        // Pushed only when the pull succeeded and local records changed during the run; failures
        // other than cancellation are swallowed.
        if (deletedAfterPull != null && finalDeleted != deletedAfterPull) {
            runSafely {
                ApiClient.putSyncData(deletedKey(key), finalDeleted.toJson().toString())
            }
        }
    }

    @JvmStatic fun markUpdated(key: String) {
        if (!CinemaUtils.isLoggedIn()) return
        val uid = CinemaUtils.getUid()
        if (uid <= 0) return
        val now = System.currentTimeMillis()
        // 使用原子更新确保时间戳递增
        TombCache.INSTANCE.update(key, uid) { t -> t as Tombs
            // Keeps the clear time strictly rising: a stored 1000 with now equal to 1000 gives
            // 1001.
            if (now <= t.clearedAt) Tombs(t.clearedAt + 1, t.ids) else Tombs(now, t.ids)
        }
    }

    @JvmStatic fun markItemsUpdated(key: String, itemsToUpdate: List<Int>) {
        if (itemsToUpdate.isEmpty() || !CinemaUtils.isLoggedIn()) return
        val uid = CinemaUtils.getUid()
        if (uid <= 0) return

        val now = System.currentTimeMillis()
        // 将多个 item 的 ID 插入 tombstones，且所有 ID 使用同一个时间戳 now
        TombCache.INSTANCE.update(key, uid) { t -> t as Tombs
            // Map addition overwrites any earlier time for the same ids with now.
            Tombs(t.clearedAt, t.ids + itemsToUpdate.associate { it to now })
        }
    }

    /**
     * 安排一次删除记录的同步，并取消同一 key 上尚未完成的任务。
     */
    @JvmStatic fun scheduleSync(key: String) {
        if (!CinemaUtils.isLoggedIn() || !AppSettings.hasPrivacyConsent()) return
        
        val uidAtSchedule = CinemaUtils.getUid()
        
        synchronized(pendingJobs) {
            // Cancels the earlier job for this key before launching its replacement.
            pendingJobs[key]?.cancel()
            pendingJobs[key] = scope.launch {
                // 再次检查账号是否发生了切换
                if (!CinemaUtils.isLoggedIn() || CinemaUtils.getUid() != uidAtSchedule) return@launch
                
                uploadChanges(uidAtSchedule, key)
            }
        }
    }

    /**
     * 全局同步节流：仅当距离上次同步超过 5 分钟时才执行。
     */
    @JvmStatic fun throttledSync() {
        if (!CinemaUtils.isLoggedIn() || !AppSettings.hasPrivacyConsent()) return
        val now = System.currentTimeMillis()
        // 5 * 60 * 1000 is 300000 ms, so a call 200000 ms after the last run returns early.
        if (now - lastRunMillis < 5 * 60 * 1000L) return
        // 在调度前就更新时间戳，防止并发调用导致的重复任务启动
        lastRunMillis = now
        scope.launch {
            syncAll()
        }
    }
}
