/*
 * Builds a GET or POST to api.php on the current line, with the action, app key and caller's form
 * as query parameters, plus a signature and any stored session token. The reply is parsed as JSON
 * and checked in a fixed order: code 401, then a server-time mismatch from syncServerTime, then
 * any code other than 1. Each check throws its own exception, so only code 1 returns the root
 * object.
 */
package app.cinema.ui

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

/** 调用 api.php 并校验业务码异步流程。 */
internal suspend fun ApiClient.apiRequestCoroutine(
    action: String,
    form: Map<String, String>,
    body: RequestBody?,
): JSONObject {
    // Any failure turning the current line into a URL becomes an IllegalStateException, so a bad
    // base address is reported apart from network errors.
    val base = try {
        "${LineManager.currentLine()}/api.php".toHttpUrl()
    } catch (_: Exception) {
        throw IllegalStateException("网站地址不正确")
    }
    val urlBuilder = base.newBuilder()
    urlBuilder.addQueryParameter("s", action)
    urlBuilder.addQueryParameter("key", ApiClient.appKeyProvider.value)
    // Form entries always go into the query string, even when a body is posted.
    form.forEach { (k, v) ->
        urlBuilder.addQueryParameter(k, v)
    }
    val url = urlBuilder.build()
    // The token is stored per account key, and an empty value becomes null so no token header is
    // sent.
    val sessionToken =
        AppSettings.getPrefs().getString("acct_token_" + AppSettings.getAccountKey(), "")
            .orEmpty()
            .takeIf { it.isNotEmpty() }
    val requestBuilder = Request.Builder()
    requestBuilder.url(url)
    signRequest(requestBuilder, R3.k.p0(action, '/', action), form, body)
    if (sessionToken != null) {
        requestBuilder.header("X-App-Token", sessionToken)
    }
    // With no body, no POST is set on the builder.
    if (body != null) {
        requestBuilder.post(body)
    }
    val call = ApiClient.httpClient.newCall(requestBuilder.build())
    val submitResult = awaitCallback(call)
        .use { resource -> readBody(resource) }
    val root = try {
        JSONObject(submitResult)
    } catch (parsed: Exception) {
        throw IOException("评论服务暂不可用，请稍后再试")
    }
    if (root.optInt("code") == 401) {
        // The session is cleared only if the token that was sent is still the current one, so a
        // login made during the call is kept.
        if (sessionToken != null && CinemaUtils.getToken() == sessionToken) {
            CinemaUtils.clearSession()
        }
        val msg = root.optStr("msg", "").let { if (it.isBlank()) "登录已过期，请重新登录" else it }
        throw AuthExpiredException(msg)
    }
    if (ApiClient.syncServerTime(root)) {
        throw DeviceTimeException(root.optStr("msg", "").let { if (it.isBlank()) "设备时间不正确" else it })
    }
    if (root.optInt("code") != 1) {
        throw IOException(root.optStr("msg", "").let { if (it.isBlank()) "请求失败" else it })
    }
   return  root
}
