/*
 * Once consent is given, the update_notify preference is on and a current line exists, this worker
 * posts message and reply notifications, then checks favourites for updates. One summary fetch
 * supplies messages and replies, and a failed fetch counts as empty. Up to three of each are
 * notified, and only those actually shown are saved. Favourite ids go to ApiClient.fetchUpdates,
 * the result is merged back, and it is compared with a JSON snapshot in preferences keyed by id,
 * whose values join remarks and episode count. Changed ids are added to updated_ids, and at most
 * five update notifications are posted.
 */
package com.brasatia.cinema

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.json.JSONObject
import app.cinema.ui.ApiClient
import app.cinema.ui.AppSettings
import app.cinema.ui.CinemaUtils
import app.cinema.ui.FavoritesRepository
import app.cinema.ui.LineManager
import app.cinema.ui.MessageBundle
import app.cinema.ui.MessageStore
import app.cinema.ui.PlaybackChannels
import app.cinema.ui.ReplyNotice
import app.cinema.ui.UpdateInfo
import app.cinema.ui.AppHelpers
import kotlin.coroutines.cancellation.CancellationException

class UpdateCheckWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // Without consent the worker does nothing but reports success, so WorkManager does not
        // retry.
        if (!AppSettings.hasPrivacyConsent()) {
            return Result.success()
        }

        // 关闭了更新通知或尚无可用线路时不做任何检测
        if (!AppSettings.getPrefs().getBoolean("update_notify", true) || LineManager.currentLine().isEmpty()) {
            return Result.success()
        }

        // 拉取消息中心数据；失败时按空数据继续
        val bundle = try {
            MessageStore.fetchMessagesSummary()
        } catch (e: Exception) {
            // Cancellation is rethrown so stopping the worker still stops it; any other error
            // becomes an empty bundle.
            if (e is CancellationException) throw e
            MessageBundle(emptyList(), emptyList())
        }

        // —— 新消息：最多 3 条，逐条发送通知 ——
        val notifiedMessages = bundle.messages.filter { it.push }.take(3)
            .filter { MessageStore.showNotification(applicationContext, it) }

        // —— 回复：近 3 天内未读的回复，最多 3 条 ——
        val threeDaysAgo = System.currentTimeMillis() / 1000 - 3 * 24 * 60 * 60
        // Times are in seconds: threeDaysAgo is now/1000 minus 259200. take(3) runs before the
        // notification filter, so fewer than three may end up notified.
        val notifiedReplies = bundle.replies.filter { !it.read && it.time >= threeDaysAgo }.take(3)
            .filter { showReplyNotification(it) }

        // 记录已发过通知的消息和回复
        if (notifiedMessages.isNotEmpty() || notifiedReplies.isNotEmpty()) {
            // Only items whose notification call returned true are saved, as a pair of replies
            // then messages.
            MessageStore.savePoppedState(Pair(notifiedReplies, notifiedMessages))
        }
        // Runs on every pass, even when nothing was notified.
        MessageStore.bumpUnreadCount()

        // —— 收藏更新检测 ——
        val favorites = FavoritesRepository.INSTANCE.getFavorites() as List<app.cinema.ui.HistoryItem>
        // With no favourites the update check is skipped; the message work has already run.
        if (favorites.isEmpty()) {
            return Result.success()
        }
        val fetched = try {
            // Sends at most 100 distinct ids. A non-cancellation failure ends the run with failure
            // and leaves the snapshot unchanged.
            ApiClient.fetchUpdates(favorites.map { it.id }.distinct().take(100))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return Result.failure()
        }
        FavoritesRepository.INSTANCE.mergeFavorites(fetched)

        // 与上次快照比较（首次运行只记录快照，不判定为更新）
        val snapshot = runCatching {
            JSONObject(AppSettings.getPrefs().getString("update_snapshot", "{}") ?: "{}")
        }.getOrElse { JSONObject() }
        // An empty or unparsable snapshot counts as a first run: every item is recorded but none
        // is reported as changed.
        val firstRun = snapshot.length() == 0
        val changed = ArrayList<UpdateInfo>()
        for (info in fetched) {
            val signature = info.remarks + "|" + info.episodeCount
            val key = info.id.toString()
            val previous = snapshot.optString(key, "")
            // A change needs an earlier non-empty signature that differs, so new ids are only
            // recorded. Example: stored "EP5|5" against fetched "EP6|6" counts as a change.
            if (!firstRun && previous.isNotEmpty() && previous != signature) {
                changed.add(info)
            }
            // Each fetched entry is rewritten with its latest signature; ids absent from the fetch
            // keep their old entries.
            snapshot.put(key, signature)
        }
        AppSettings.getPrefs().edit().putString("update_snapshot", snapshot.toString()).apply()

        if (changed.isNotEmpty()) {
            // Adds to the existing updated ids instead of replacing them, stored as strings.
            val updatedIds = AppSettings.getUpdatedIds() + changed.map { it.id }
            AppSettings.getPrefs().edit()
                .putStringSet("updated_ids", updatedIds.map { it.toString() }.toSet())
                .apply()
            // Notifications are capped at five, while every changed id still goes into
            // updated_ids.
            for (info in changed.take(5)) {
                showUpdateNotification(info)
            }
        }

        return Result.success()
    }

    /** 发送回复通知，成功发出返回 true */
    private fun showReplyNotification(m: ReplyNotice): Boolean {
        val ctx = applicationContext
        val sdk = Build.VERSION.SDK_INT
        // On API 33+ a missing POST_NOTIFICATIONS grant, or notifications disabled at any level,
        // returns false so the reply is not saved as popped.
        if (sdk >= 33 && ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED ||
            !NotificationManagerCompat.from(ctx).areNotificationsEnabled()
        ) {
            return false
        }

        // 回复通知渠道不存在时先创建
        if (sdk >= 26) {
            // Errors while creating the channel are swallowed, and building the notification
            // continues.
            runCatching {
                val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                if (manager != null && PlaybackChannels.getCommentRepliesChannel(manager) == null) {
                    PlaybackChannels.emptyHook()
                    val channel = PlaybackChannels.createCommentRepliesChannel()
                    PlaybackChannels.setCommentRepliesDescription(channel)
                    manager.createNotificationChannel(channel)
                }
            }
        }

        // 点击通知打开消息中心的回复页
        val id = m.id
        val intent = Intent(ctx, MessageCenterActivity::class.java).apply {
            data = Uri.parse("brasatia://reply/$id")
            putExtra("tab", "replies")
            putExtra("open_reply", id)
            putExtra("reply_vod", m.vodId)
            putExtra("reply_root", m.rootId)
        }
        // For non-negative ids the request code falls in 300000..899999; for example, id 1234567
        // gives 34567 + 300000 = 334567.
        val pendingIntent = CinemaUtils.buildPendingIntent(id % 600000 + 300000, ctx, intent)
        val notification = NotificationCompat.Builder(ctx, "comment_replies")
            .setSmallIcon(R.drawable.ic_notify_reply)
            .setColor(0xFF00C8C8.toInt())
            .setContentTitle(m.nick + " 回复了你")
            .setContentText(m.content)
            .setSubText(if (m.vodName.length > 0) "《" + m.vodName + "》" else null)
            .setStyle(NotificationCompat.BigTextStyle().bigText(m.content))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Returns true only if notify did not throw. The tag "reply" plus id replaces an earlier
        // notification for the same reply.
        return runCatching {
            NotificationManagerCompat.from(ctx).notify("reply", id, notification)
        }.isSuccess
    }

    private fun showUpdateNotification(info: UpdateInfo) {
        val ctx = applicationContext
        // Same permission gate as replies, but a refusal here just skips silently.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED ||
            !NotificationManagerCompat.from(ctx).areNotificationsEnabled()
        ) {
            return
        }
        AppHelpers.createUpdateChannel(ctx)

        // 点击通知跳转 DetailActivity
        val intent = Intent(ctx, DetailActivity::class.java).apply {
            data = Uri.parse("brasatia://detail/${info.id}")
            putExtra("id", info.id)
        }
        // Uses info.id directly as the request code, with no offset as replies have.
        val pendingIntent = CinemaUtils.buildPendingIntent(info.id, ctx, intent)
        var text = info.remarks
        // Blank remarks fall back to an episode-count text.
        if (text.isBlank()) {
            text = "更新到第 " + info.episodeCount + " 集"
        }
        val notification = NotificationCompat.Builder(ctx, "follow_updates")
            .setSmallIcon(R.drawable.ic_notify_update)
            .setColor(0xFF00C8C8.toInt())
            .setContentTitle("《" + info.name + "》更新了")
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        runCatching {
            // The tag "upd" with the item id lets a later update to the same title replace its
            // notification; failures are ignored.
            NotificationManagerCompat.from(ctx).notify("upd", info.id, notification)
        }
    }
}
