/*
 * Runs a background message sync, ignoring failures. When the batch reports no update, the stored
 * seen counter is raised to metaSeen. Then up to three added push messages are notified.
 */
package app.cinema.ui

import android.content.Context

internal class MessageSyncTask(
    private val metaSeen: Int,
    private val context: Context,
) {
    suspend fun run() {
        val batch = runCatching { MessageStore.startBackgroundSync() }.getOrNull() ?: return
        if (!batch.updated) synchronized(MessageStore.lock) {
            // Max prevents regression: stored 7 with metaSeen 5 keeps 7.
            AppSettings.getPrefs().edit().putInt("msg_meta_seen", Math.max(metaSeen, AppSettings.getPrefs().getInt("msg_meta_seen", 0))).apply()
        }
        batch.added
            .filter { it.push }
            .take(3)
            .forEach { message -> MessageStore.showNotification(context, message) }
    }
}
