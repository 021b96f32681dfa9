/*
 * Runs LyricsFetcher for the URL on the IO dispatcher and passes the resulting JSON, wrapped in a
 * JsonHolder, to the callback.
 */
package app.cinema.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun fetchJson(url: String, callback: (JsonHolder) -> Unit) {
        val json: JSONObject? = try {
            withContext(Dispatchers.IO) {
                (LyricsFetcher(url, null) as suspend CoroutineScope.() -> JSONObject?)(this)
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate, so it is not treated as a failed
            // fetch.
            throw e
        } catch (e: Exception) {
            null
        }
        // Unless cancelled, the callback runs, with a null JSON when the fetch throws.
        callback(JsonHolder(json))
    }
