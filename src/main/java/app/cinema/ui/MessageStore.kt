package app.cinema.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.brasatia.cinema.DetailActivity
import com.brasatia.cinema.MessageCenterActivity
import com.brasatia.cinema.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Callers in this file hold lock while reading or replacing the stored list and cachedMessages.
 */
object MessageStore {

    private const val NOTIFICATION_ID_BASE = 100000

    private const val MAX_DEDUPE_IDS = 300

    @JvmField
    var cachedMessages: List<AppMessage>? = null

    @Volatile
    @JvmField
    var lastSyncTime: Long = 0L

    @JvmField val lock = Any()
    val syncRunning = AtomicBoolean(false)

    /**
     * Set by a call that finds a sync already running, so one more pass runs after the current one
     * ends.
     */
    val resyncRequested = AtomicBoolean(false)

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Bumped every time the stored message list or the reply set changes.
    val unreadCountFlow = MutableStateFlow(0)

    val unreadCountChanges: StateFlow<Int> = unreadCountFlow

    @Volatile
    @JvmField
    var activeThreadId: Int = -1

    @JvmStatic fun getLastMsgId(): Int = AppPrefs.prefs().getInt("msg_last_id", 0)

    /**
     * Returns empty lists when no sync ran: prefs not ready, no token, or another sync already in
     * progress.
     */
    suspend fun fetchMessagesSummary(): MessageBundle {
        val batch = startBackgroundSync()
        if (batch != null) return MessageBundle(batch.added, batch.replies)
        return MessageBundle(emptyList<AppMessage>(), emptyList<ReplyNotice>())
    }

    @JvmStatic fun getUnreadCount(): Int {
        val list = synchronized(lock) { loadMessages() }
        return list.count { !it.read }
    }

    fun getMessages(): List<AppMessage> {
        val list = synchronized(lock) { loadMessages() }
        return list.sortedByDescending { it.id }
    }

    /**
     * Does nothing if the message is missing or already read, so no save happens and the change
     * counter is not bumped.
     */
    fun markRead(id: Int) {
        synchronized(lock) {
            val list = loadMessages()
            if (list.isEmpty()) return
            if (list.none { it.id == id && !it.read }) return
            saveMessages(list.map { if (it.id == id) AppMessage.markRead(it) else it })
        }
    }

    fun onMessageClick(ctx: Context, m: AppMessage) {
        markRead(m.id)
        StatTracker.recordEvent("msg_click", 0, 0, m.id, "", 0)
        val videoId = m.vodId
        // A positive videoId takes priority over linkUrl; only http and https links are opened,
        // and a failed launch is ignored.
        if (videoId > 0) {
            runCatching { ctx.startActivity(Intent(ctx, DetailActivity::class.java).putExtra("id", videoId)) }
        } else {
            val url = m.url
            if (url.startsWith("http://") || url.startsWith("https://")) {
                runCatching { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
    }

    @JvmStatic suspend fun startBackgroundSync(): MessageBatch? {
        if (!AppPrefs.isInitialized()) return null
        if (CinemaUtils.getToken().isEmpty()) return null
        if (!syncRunning.compareAndSet(false, true)) {
            // A sync is already running; ask it to run once more when it finishes.
            resyncRequested.set(true); return null
        }
        try {
            return withContext(Dispatchers.IO) { syncMessages() }
        } finally {
            // syncRunning is cleared before the follow-up launch so that the relaunched call can
            // claim it.
            syncRunning.set(false)
            if (resyncRequested.getAndSet(false)) scope.launch { startBackgroundSync() }
        }
    }

    @JvmStatic fun bumpUnreadCount() { unreadCountFlow.update { it + 1 } }

    @JvmStatic suspend fun syncMessages(): MessageBatch {
        // threadId is 0 when logged out, and then replies are never requested.
        val threadId = if (CinemaUtils.isLoggedIn()) CinemaUtils.currentUserId() else 0
        lastSyncTime = SystemClock.elapsedRealtime()
        activeThreadId = threadId
        val startLastMsgId = getLastMsgId()
        val newReplies = ArrayList<ReplyNotice>()
        var newMessages: List<AppMessage> = emptyList()
        var maxServerId = 0
        var hasMore = false
        var page = 0

        // Fetches at most three pages; later pages are only requested for replies.
        while (true) {
            // Re-read on every page because the previous page advanced it, which makes each
            // request continue after the last reply seen.
            val lastReplyId = if (threadId > 0)
                AppPrefs.prefs().getInt("reply_last_${AppPrefs.siteKey()}_$threadId", 0)
            else null
            val response = ApiClient.getMessages(getLastMsgId(), lastReplyId)
            maxServerId = maxOf(maxServerId, response.maxId)
            // Checked on each page so replies are dropped if the account changed while the request
            // was in flight.
            val sameAccount = threadId > 0 && CinemaUtils.isLoggedIn() && CinemaUtils.currentUserId() == threadId

            val replies = response.replies
            if (replies != null && sameAccount) {
                val added: List<ReplyNotice> = if (threadId <= 0) emptyList() else synchronized(CinemaUtils.replyLock) {
                    val prefs = AppPrefs.prefs()
                    val firstSync = !prefs.getBoolean(CinemaUtils.replyInitKey(threadId), false)
                    if (replies.isEmpty()) {
                        if (firstSync) prefs.edit().putBoolean(CinemaUtils.replyInitKey(threadId), true).apply()
                        emptyList()
                    } else {
                        val existing = CinemaUtils.loadReplies(threadId)
                        val existingIds = existing.mapTo(HashSet()) { it.id }
                        // On the first sync for an account, replies older than three days start out read.
                        val cutoff = System.currentTimeMillis() / 1000 - 259200L
                        val incoming = replies.filter { it.id !in existingIds }
                            .distinctBy { it.id }
                            .map { if (firstSync && it.time < cutoff) ReplyNotice.markRead(it) else it }
                        // Only the 60 newest replies by createdAt are kept; incoming replies
                        // trimmed here are not reported as new.
                        val kept = (existing + incoming).sortedByDescending { it.time }.take(60)
                        val keptIds = kept.mapTo(HashSet()) { it.id }
                        val fresh = incoming.filter { it.id in keptIds }
                        if (fresh.isNotEmpty()) {
                            val key = "replies_${AppPrefs.siteKey()}_$threadId"
                            CinemaUtils.cachedReplies = kept
                            CinemaUtils.cachedRepliesKey = key
                            CacheStore.registerListener(key) { CinemaUtils.encodeReplies(kept) }
                        }
                        val editor = prefs.edit()
                        val lastKey = "reply_last_${AppPrefs.siteKey()}_$threadId"
                        val lastReply = AppPrefs.prefs().getInt("reply_last_${AppPrefs.siteKey()}_$threadId", 0)
                        // The stored id only moves forward and counts every returned reply,
                        // including ones dropped by the trim.
                        editor.putInt(lastKey, maxOf(lastReply, replies.maxOf { it.id }))
                            .putBoolean("reply_synced_${AppPrefs.siteKey()}_$threadId", true).apply()
                        fresh
                    }
                }
                newReplies.addAll(added)
            }

            val messages = response.messages
            synchronized(lock) {
                if (messages.isNotEmpty()) {
                    val list = loadMessages()
                    val knownIds = list.mapTo(HashSet()) { it.id }
                    val added = messages.filter { it.id !in knownIds }.distinctBy { it.id }
                    if (added.isNotEmpty()) {
                        // The store holds at most the 50 highest ids; msg_last_id still advances
                        // even when nothing new was added.
                        saveMessages((list + added).sortedByDescending { it.id }.take(50))
                    }
                    newMessages = newMessages + added
                    val editor = AppPrefs.prefs().edit()
                    val lastMsgId = getLastMsgId()
                    editor.putInt("msg_last_id", maxOf(lastMsgId, messages.maxOf { it.id })).apply()
                }
            }
            // hasMore reflects only the first page's message count (20 or more).
            if (page == 0) hasMore = messages.size >= 20
            if (!sameAccount) break
            // Another page is fetched only when this one returned a full 50 replies and a reply
            // position exists.
            if ((response.replies?.size ?: 0) < 50 ||
                AppPrefs.prefs().getInt("reply_last_${AppPrefs.siteKey()}_$threadId", 0) <= 0) break
            page++
            if (page >= 3) break
        }

        synchronized(lock) {
            // Seeded once. On a first sync (no earlier msg_last_id) it starts at the highest known
            // id, so the existing backlog is never shown as notifications.
            if (!AppPrefs.prefs().contains("msg_popped_id")) {
                AppPrefs.prefs().edit()
                    .putInt("msg_popped_id", if (startLastMsgId <= 0) maxOf(getLastMsgId(), maxServerId) else startLastMsgId)
                    .apply()
            }
        }
        if (threadId > 0) {
            val currentUser = if (CinemaUtils.isLoggedIn()) CinemaUtils.currentUserId() else 0
            // Reload the reply cache for whoever is logged in now.
            if (currentUser > 0) {
                synchronized(CinemaUtils.replyLock) { CinemaUtils.loadReplies(currentUser) }
            }
        }
        if (newReplies.isNotEmpty()) bumpUnreadCount()
        return MessageBatch(newMessages, hasMore, newReplies)
    }

    fun showNotification(ctx: Context, m: AppMessage): Boolean {
        // Returns false without posting when notifications are blocked or, on API 33+, the
        // permission is missing.
        if ((Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) ||
            !NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= 26) {
            runCatching {
                val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                if (nm != null && PlaybackChannels.getSiteMessagesChannel(nm) == null) {
                    PlaybackChannels.emptyHook()
                    val ch = AppUtils.createMessageChannel()
                    PlaybackChannels.setNewEpisodeDescription(ch)
                    nm.createNotificationChannel(ch)
                }
            }
        }
        val openIntent = Intent(ctx, MessageCenterActivity::class.java)
            .setData(Uri.parse("brasatia://msg/${m.id}"))
            .putExtra("open_id", m.id)
        // A request code per message keeps each PendingIntent separate, e.g. id 42 gives 100042.
        val openPi = CinemaUtils.activityPendingIntent(NOTIFICATION_ID_BASE + m.id, ctx, openIntent)
        val notification = NotificationCompat.Builder(ctx, "site_messages")
            .setSmallIcon(R.drawable.ic_launcher_small).setColor(0xFF00C8C8.toInt())
            .setContentTitle(m.title).setContentText(m.body.ifBlank { "点击查看" })
            .setStyle(NotificationCompat.BigTextStyle().bigText(m.body.ifBlank { m.title }))
            .setContentIntent(openPi).setAutoCancel(true).build()
        // true only if notify did not throw.
        return runCatching { NotificationManagerCompat.from(ctx).notify("msg", m.id, notification) }.isSuccess
    }

    /**
     * A LOADING state returns an empty list without filling cachedMessages, so a later call reads
     * again. Malformed JSON gives an empty list, and entries that fail to parse are skipped.
     */
    @JvmStatic fun loadMessages(): List<AppMessage> {
        cachedMessages?.let { return it }
        val json: String? = when (val cached = CacheStore.loadStore("msg_list")) {
            is CachedJsonResult -> cached.json
            ViewStateType.EMPTY -> {
                val stored = AppPrefs.prefs().getString("msg_list", null)
                // Copies the value from prefs into CacheStore so later reads find it there.
                if (stored != null) CacheStore.registerListener("msg_list") { stored }
                stored
            }
            ViewStateType.LOADING -> return emptyList()
            else -> throw NoWhenBranchMatchedException()
        }
        val arr = runCatching { JSONArray(json ?: "[]") }.getOrElse { JSONArray() }
        val loaded = ArrayList<AppMessage>()
        for (i in 0 until arr.length()) arr.optJSONObject(i)?.let { CinemaUtils.parseMessage(it) }?.let { loaded.add(it) }
        cachedMessages = loaded
        return loaded
    }

    fun loadPoppedReplyIds(threadId: Int): HashSet<Int> {
        val raw = AppPrefs.prefs().getString("reply_pops_${AppPrefs.siteKey()}_$threadId", "")
        val ids = HashSet<Int>()
        // An empty or missing value splits to one blank part, which gives an empty set.
        for (part in (raw ?: "").split(',')) part.toIntOrNull()?.let(ids::add)
        return ids
    }

    /** Records which messages and replies have already been shown as notifications. */
    fun savePoppedState(pending: Pair<List<ReplyNotice>, List<AppMessage>>) {
        val prefs = AppPrefs.prefs()
        val editor = prefs.edit()
        // msg_popped_id only ever increases.
        pending.second.maxOfOrNull { it.id }?.let { maxId ->
            editor.putInt("msg_popped_id", maxOf(maxId, prefs.getInt("msg_popped_id", 0)))
        }
        if (CinemaUtils.isLoggedIn()) {
            val replies = pending.first
            if (replies.isNotEmpty()) {
                val threadId = CinemaUtils.currentUserId()
                val existing = loadPoppedReplyIds(threadId)
                val merged = existing + replies.map { it.id }
                editor.putString(
                    "reply_pops_${AppPrefs.siteKey()}_$threadId",
                    merged.sortedDescending().take(MAX_DEDUPE_IDS).joinToString(","),
                )
            }
        }
        editor.apply()
    }

    @JvmStatic fun saveMessages(list: List<AppMessage>) {
        // The cache is updated before the write is queued, so reads under lock see the new list at
        // once.
        cachedMessages = list
        bumpUnreadCount()
        CacheStore.registerListener("msg_list") { CinemaUtils.encodeMessages(list) }
    }
}
