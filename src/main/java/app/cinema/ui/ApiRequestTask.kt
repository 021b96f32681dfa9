/*
 * Builds a request to the current line's /api.php, with the action, API key and extra parameters
 * as query parameters, signs it, attaches the stored account token and awaits the call. Transport
 * failures, and bodies that cannot be read or are not JSON, record a failure for the line and
 * become RequestException, whose third argument controls trying a backup line. A parsed reply
 * records success with latency, then is checked for expired login, device time and code 1 before
 * it is cached and returned.
 */
package app.cinema.ui

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * Counts only failures that happen before a connection exists: DNS, refused, unroutable and TLS
 * handshake errors. A socket timeout counts only when its message contains "connect" in any case,
 * so a read timeout gives false.
 */
private fun isConnectFailure(e: IOException) = when {
    e is UnknownHostException -> true
    e is ConnectException -> true
    e is NoRouteToHostException -> true
    e is SSLHandshakeException -> true
    e is SocketTimeoutException -> (e.message ?: "").contains("connect", true)
    else -> false
}

/**
 * Reads a response that the caller owns and closes.
 */
private fun parseResponse(
    response: Response, cacheKey: String?, authToken: String,
    startTime: Long, currentHostBase: String, host: String,
): JSONObject {
    val resBody = try {
        ApiClient.readBody(response)
    } catch (e: IOException) {
        LineManager.recordFailure(currentHostBase)
        // A body read failure allows a backup line to be tried.
        throw RequestException(
            UiUtils.networkErrorMessage(e),
            e,
            true,
            currentHostBase,
        )
    }
    val json = try {
        JSONObject(resBody)
    } catch (_: Exception) {
        LineManager.recordFailure(currentHostBase)
        val status = response.code
        // A non-JSON body marks the host failed only for statuses 200 to 399. For example, a 200
        // HTML page marks the host, while a 502 page records only the line failure.
        if (status in 200 until 400) {
            HttpClientConfig.markHostFailed(host)
        }
        throw RequestException(
            "接口返回异常（$status），线路可能不可用",
            null,
            true,
            currentHostBase,
        )
    }

    // Latency runs from just before the call was awaited, so it includes waiting and reading the
    // body.
    LineManager.recordSuccess(currentHostBase, System.currentTimeMillis() - startTime)

    val code = json.optInt("code", 0)
    // 成功响应中携带的服务器线路列表
    if (code == 1 && !LineManager.isCustomLine()) {
        val data = json.optJSONObject("data")
        if (data != null) {
            // Takes data.lines, or else data.app.lines, and may pass null.
            val lines = data.optJSONArray("lines") ?: data.optJSONObject("app")?.optJSONArray("lines")
            if (!LineManager.isCustomLine()) {
                LineManager.saveLines("server_lines", lines, true)
            }
        }
    }
    if (code == 401) {
        // Clears the session only if the token sent is still the current one, so a late 401 for an
        // old token does not wipe a newer login.
        if (authToken.isNotEmpty() && CinemaUtils.getToken() == authToken) {
            CinemaUtils.clearSession()
        }
        throw AuthExpiredException(json.optString("msg", "登录已过期，请重新登录"))
    }
    if (ApiClient.isDeviceTimeError(json)) {
        throw DeviceTimeException(json.optString("msg", "设备时间不正确"))
    }
    // Other codes become a plain IOException, not RequestException, and the line has already been
    // recorded as a success.
    if (code != 1) {
        val errMsg = json.optString("msg", "请求失败")
        throw IOException(errMsg)
    }

    // Caches only bodies of up to 2097152 characters, writing them on the cache executor.
    // runCatching keeps a rejected task from failing the request.
    if (cacheKey != null && resBody.length <= 2097152) {
        runCatching { ApiCache.executor.execute { ApiCache.write(cacheKey, resBody) } }
    }
    return json
}

internal suspend fun requestApi(
    action: String,
    params: Map<String, String>,
    postBody: okhttp3.RequestBody?,
    cacheKey: String?,
): JSONObject {
    // Read once, so every failure or success in this request is recorded against the same line.
    val currentHostBase = LineManager.currentLine()
    // A malformed base address fails with IllegalStateException, not RequestException.
    val requestUrl = try { (currentHostBase + "/api.php").toHttpUrl() } catch (_: Exception) {
        throw IllegalStateException("网站地址不正确")
    }

    val httpUrl = requestUrl.newBuilder()
        .addQueryParameter("s", action)
        .addQueryParameter("key", ApiClient.apiKey)
        .also { builder -> params.forEach { (name, value) -> builder.addQueryParameter(name, value) } }
        .build()

    val authToken = AppSettings.getPrefs().getString("acct_token_" + AppSettings.getAccountKey(), "") ?: ""
    val req = Request.Builder().apply {
        url(httpUrl)
        // Signs with the last path segment of the action, so "user/login" signs "login", and an
        // action without a slash is signed whole.
        ApiClient.signRequest(this, action.substringAfterLast('/', action), params, postBody)
        if (authToken.isNotEmpty()) header("X-App-Token", authToken)
        // With a body the request becomes a POST; otherwise it stays the default GET.
        postBody?.let { post(it) }
    }.build()

    val call = ApiClient.httpClient.newCall(req)
    val startTime = System.currentTimeMillis()
    val response = try {
        ApiClient.awaitCallback(call)
    } catch (e: IOException) {
        LineManager.recordFailure(currentHostBase)
        HttpClientConfig.markHostFailed(requestUrl.host)
        val userMsg = UiUtils.networkErrorMessage(e)
        // 连接类失败不再尝试备用线路
        throw RequestException(
            userMsg,
            e,
            !isConnectFailure(e),
            currentHostBase,
        )
    }
    // use closes the response even when parseResponse throws.
    return response.use {
        parseResponse(it, cacheKey, authToken, startTime, currentHostBase, requestUrl.host)
    }
}
