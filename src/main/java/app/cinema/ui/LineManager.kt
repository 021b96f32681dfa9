package app.cinema.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Health of one line: last latency (-1 unknown), failures in a row and the time of the last one. */
class LineStats(@JvmField var latency: Long, @JvmField var failCount: Int, @JvmField var lastFailTime: Long)

/**
 * The server line (base URL) the app talks to. The user's own address (pref `base`) wins; else
 * the best of the lines the server sent (`server_lines`) and the built-in ones, which are hidden
 * (ConfigFactory.domainList / fallbackDomains through StringResolver). With none of them the
 * current line is "" and the screens say that no line can be reached.
 */
object LineManager {
    private const val KEY_SERVER_LINES = "server_lines"
    private const val KEY_CURRENT = "line_current"

    /** Short-timeout client for probes and the remote line list. */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy { ConfigFactory.timeoutClient.invoke() as OkHttpClient }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val stats = ConcurrentHashMap<String, LineStats>()

    @Volatile
    private var selected: String? = null

    @Volatile
    private var serverLines: List<String>? = null

    @Volatile
    private var refreshJob: Deferred<Unit>? = null

    @Volatile
    private var probeJob: Job? = null

    private val probeLock = Mutex()

    @Volatile
    private var lastProbeAt = 0L

    /** When the line list was last refreshed (ms). */
    @Volatile
    var lastRefreshAt = 0L

    private fun prefs() = AppSettings.getPrefs()

    private fun normalize(url: String?): String = (url ?: "").trim().trimEnd('/')

    private fun customBase(): String = normalize(prefs().getString("base", ""))

    @JvmStatic
    fun isCustomLine(): Boolean = customBase().isNotEmpty()

    private fun loadServerLines(): List<String> {
        serverLines?.let { return it }
        val list = try {
            val arr = JSONArray(prefs().getString(KEY_SERVER_LINES, "[]") ?: "[]")
            (0 until arr.length()).map { normalize(arr.optString(it)) }.filter { it.toHttpUrlOrNull() != null }
        } catch (e: Exception) {
            emptyList()
        }
        serverLines = list
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun builtInLines(): List<String> =
        ((ConfigFactory.domainList.invoke() as List<String>) + (ConfigFactory.fallbackDomains.invoke() as List<String>)).map { normalize(it) }

    /** Every line to choose from, server lines first, without duplicates. */
    private fun candidates(): List<String> = (loadServerLines() + builtInLines()).filter { it.isNotEmpty() }.distinct()

    private fun isBlocked(line: String, now: Long): Boolean {
        val s = stats[line] ?: return false
        return s.failCount >= 3 && now - s.lastFailTime < 300000L
    }

    /** Healthy lines first, then fewer failures, then lower latency (unknown counts as 1500 ms), then list order. */
    private fun ranked(lines: List<String>): List<String> {
        val now = System.currentTimeMillis()
        return lines.withIndex().sortedWith(
            compareBy<IndexedValue<String>>(
                { if (isBlocked(it.value, now)) 1 else 0 },
                { stats[it.value]?.failCount ?: 0 },
                { stats[it.value]?.latency?.takeIf { l -> l >= 0 } ?: 1500L },
                { it.index },
            ),
        ).map { it.value }
    }

    @JvmStatic
    fun currentLine(): String {
        val custom = customBase()
        if (custom.isNotEmpty()) return custom
        val lines = candidates()
        if (lines.isEmpty()) return ""
        val chosen = selected ?: normalize(prefs().getString(KEY_CURRENT, "")).also { selected = it }
        if (chosen.isNotEmpty() && chosen in lines) return chosen
        return ranked(lines).first()
    }

    @JvmStatic
    fun hasCurrentLine(): Boolean = currentLine().isNotEmpty()

    /** Makes [line] the current line and keeps it for the next start. */
    @JvmStatic
    fun switchTo(line: String) {
        val base = normalize(line)
        selected = base
        prefs().edit().putString(KEY_CURRENT, base).apply()
    }

    @JvmStatic
    fun recordSuccess(base: String, latencyMs: Long) {
        stats.compute(normalize(base)) { _, s ->
            (s ?: LineStats(-1L, 0, 0L)).apply { latency = latencyMs; failCount = 0 }
        }
    }

    @JvmStatic
    fun recordFailure(base: String) {
        stats.compute(normalize(base)) { _, s ->
            (s ?: LineStats(-1L, 0, 0L)).apply { failCount += 1; lastFailTime = System.currentTimeMillis() }
        }
    }

    /** Keeps the line list from an answer; entries that are not http(s) URLs are dropped, and an empty list changes nothing. */
    @JvmStatic
    fun saveLines(key: String, lines: JSONArray?, persist: Boolean) {
        if (lines == null) return
        val list = (0 until lines.length()).map { normalize(lines.optString(it)) }
            .filter { it.toHttpUrlOrNull() != null }.distinct()
        if (list.isEmpty()) return
        if (key == KEY_SERVER_LINES) serverLines = list
        if (persist) prefs().edit().putString(key, JSONArray(list).toString()).apply()
    }

    private fun hostOf(line: String): String? = line.toHttpUrlOrNull()?.host

    /**
     * For a host that belongs to one of the known lines but not to the current one, the current
     * line's host; null when the request can go as it is.
     */
    @JvmStatic
    fun hostOverride(host: String): String? {
        val current = hostOf(currentLine()) ?: return null
        if (host.equals(current, true)) return null
        val known = candidates().mapNotNull { hostOf(it) }
        return if (known.any { it.equals(host, true) }) current else null
    }

    /** A URL on a known line's host, moved to the current line's host (for players and web pages). */
    @JvmStatic
    fun rewriteUrl(url: String): String {
        val parsed = url.toHttpUrlOrNull() ?: return url
        val host = hostOverride(parsed.host) ?: return url
        return parsed.newBuilder().host(host).build().toString()
    }

    /**
     * GET of a probe URL (the caller's built `/api.php?s=/app/config…`) on the short-timeout
     * client; the answer must be JSON.
     */
    @JvmStatic
    fun fetchJson(url: Any): JSONObject {
        val httpUrl = url.toString().toHttpUrl()
        val builder = Request.Builder().url(httpUrl)
        ApiClient.signRequest(builder, "config", emptyMap(), null)
        httpClient.value.newCall(builder.build()).execute().use { response ->
            val body = response.body?.string() ?: ""
            return try {
                JSONObject(body)
            } catch (e: Exception) {
                throw IOException("接口返回异常（${response.code}），线路可能不可用")
            }
        }
    }

    /** Time (ms) of one config request on [line], or -1 when it fails. */
    @JvmStatic
    fun measureLatency(line: String): Long {
        val base = normalize(line)
        val start = System.currentTimeMillis()
        return try {
            val url = (base + "/api.php").toHttpUrl().newBuilder()
                .addQueryParameter("s", "/app/config").addQueryParameter("key", ApiClient.apiKey).build()
            if (fetchJson(url).optInt("code") != 1) throw IOException("bad code")
            (System.currentTimeMillis() - start).also { recordSuccess(base, it) }
        } catch (e: Exception) {
            recordFailure(base)
            -1L
        }
    }

    /**
     * The remote line list is signed: `sig` is the HMAC-SHA256 of the lines joined by "\n" under
     * the app's secret. The secret is hidden in this build, so no list passes.
     */
    @JvmStatic
    fun verifySignature(doc: JSONObject): Boolean {
        val secret = ConfigFactory.sessionHeader.invoke() as String
        val lines = doc.optJSONArray("lines") ?: return false
        val sig = doc.optString("sig", "")
        if (secret.isEmpty() || sig.isEmpty()) return false
        val text = (0 until lines.length()).joinToString("\n") { lines.optString(it) }
        return ApiClient.hmacHex(secret, text).equals(sig, true)
    }

    /** Probes every line at once (FetchServerLinesTask); returns each line's latency or -1. */
    suspend fun probeAll(lines: List<String>): Map<String, Long> = coroutineScope {
        lines.map { line ->
            async {
                val scope = this
                // The task is written against the renamed coroutine types, so the real scope and
                // continuation are handed to it through their adaptors.
                val latency = runCatching {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        FetchServerLinesTask(line, null).invoke(S3.w_2.of(scope), A3.Continuation.of(cont))
                    } as Long
                }.getOrNull()
                line to (latency ?: -1L)
            }
        }.awaitAll().toMap()
    }

    /** Probes the candidates and keeps the best one that answered; null when none did. */
    suspend fun selectLine(): String? {
        if (isCustomLine()) return customBase()
        val lines = candidates()
        if (lines.isEmpty()) return null
        val results = probeAll(lines)
        val best = ranked(lines).firstOrNull { (results[it] ?: -1L) >= 0L } ?: return null
        switchTo(best)
        return best
    }

    /**
     * selectLine, one at a time: callers that waited while another probe ran take its result,
     * unless the line they saw fail is still the current one.
     */
    suspend fun selectAndProbe(failedLine: String?): String? {
        val asked = System.currentTimeMillis()
        return probeLock.withLock {
            if (lastProbeAt >= asked && (failedLine == null || currentLine() != normalize(failedLine))) {
                currentLine().ifEmpty { null }
            } else {
                selectLine().also { lastProbeAt = System.currentTimeMillis() }
            }
        }
    }

    /**
     * Fetches the remote line list (LyricsFetcher through fetchJson), keeps its lines and notice,
     * then selects a line. The list's address is hidden, so in this build only the probe runs.
     */
    @JvmStatic
    suspend fun refreshAsync() {
        lastRefreshAt = System.currentTimeMillis()
        if (isCustomLine()) return
        val docUrl = ConfigFactory.emptyValue.invoke() as String
        if (docUrl.isNotEmpty()) {
            var doc: JSONObject? = null
            app.cinema.ui.fetchJson(docUrl) { doc = it.json }
            doc?.let {
                if (!isCustomLine()) saveLines(KEY_SERVER_LINES, it.optJSONArray("lines"), true)
                val notice = it.optString("notice", "")
                if (notice.isNotEmpty()) prefs().edit().putString("line_notice", notice).apply()
            }
        }
        selectAndProbe(null)
    }

    /** refreshAsync, shared by every caller while one runs. */
    suspend fun refreshDispatchAsync() {
        val job = synchronized(this) {
            refreshJob?.takeIf { it.isActive } ?: scope.async { refreshAsync() }.also { refreshJob = it }
        }
        job.await()
    }

    /** Starts the line refresh at launch; the splash waits on the returned job. */
    @JvmStatic
    fun probeLines(): Job = scope.launch { runCatching { refreshDispatchAsync() } }.also { probeJob = it }

    /** Waits up to [timeoutMs] for a launch probe still running, so the first request goes to a checked line. */
    suspend fun probeAfterDelay(timeoutMs: Long) {
        val job = probeJob ?: return
        if (job.isActive) withTimeoutOrNull(timeoutMs) { job.join() }
    }
}
