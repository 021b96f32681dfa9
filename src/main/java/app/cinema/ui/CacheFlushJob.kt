/*
 * Sends up to the first 50 queued events whose "k" is in allowedEvents, then removes all 50 from
 * the queue, whether sent or not. The two steps take queueLock separately, so events queued during
 * the send stay in the queue. The flushing flag is cleared in every outcome.
 */
package app.cinema.ui

import app.cinema.ui.StatTracker.*
import app.db.DeferredTask
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import org.json.JSONArray
import org.json.JSONObject

class CacheFlushJob {
    suspend operator fun invoke() {
        try {
            // An identity set, so only the same object instances are removed later, even if
            // another item has equal content.
            val snapshot = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            val batch = JSONArray()
            synchronized(queueLock) { val queue = loadQueue(); val size = minOf(queue.length(), 50); for (i in 0 until size) { val item = queue.get(i); snapshot.add(item); if (allowedEvents.contains((item as? JSONObject)?.optString("k") ?: "")) batch.put(item) } }
            if (snapshot.isEmpty()) return
            // An IOException with exactly this message is treated as success, so the queue is
            // still trimmed.
            if (batch.length() > 0) { try { ApiClient.sendEvent(batch.toString()) } catch (e: IOException) { if (e.message != "没有有效事件") throw e } }
            // Reload rather than reuse the first copy, because the queue may have grown while
            // sending. The trimmed queue is then persisted.
            synchronized(queueLock) { val current = loadQueue(); val remaining = JSONArray(); val size2 = current.length(); for (i in 0 until size2) { val item = current.get(i); if (!snapshot.contains(item)) remaining.put(item) }; eventQueue = remaining; CacheStore.registerListener("ev_queue", DeferredTask(5, remaining)) }
        } catch (e: Exception) {
            // A failed flush leaves the queued events for the next attempt
        } finally { flushing.set(false) }
    }
}
