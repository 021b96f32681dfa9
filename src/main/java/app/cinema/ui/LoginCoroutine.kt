/*
 * Registers when isLoginMode is true and otherwise logs in, then saves the user and the last
 * username. After a registration it may bind an invite code, and in both modes it syncs data
 * before a toast and finish(). Failures of the invite bind and of the sync do not stop the flow.
 * Any other failure shows an error and unlocks the submit button and input. Cancellation skips
 * that, triggers a sync if a user is logged in, and is rethrown.
 */
package app.cinema.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.brasatia.cinema.LoginActivity
import com.brasatia.cinema.R
import com.brasatia.cinema.VipActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** 注册/登录异步流程。 */
internal suspend fun LoginActivity.loginCoroutine(
    scope: CoroutineScope,
    username: String,
    password: String,
    vip: String,
    doubleRead: String,
    statusView: TextView,
) {
    try {
        val user = if (isLoginMode) {
            ApiClient.register(username, password, vip)
        } else {
            ApiClient.login(username, password)
        }
        CinemaUtils.saveUser(user)
        AppSettings.getPrefs().edit().putString("last_login_user", username).apply()
        var inviteLine = ""
        if (isLoginMode && doubleRead.isNotEmpty()) {
            statusView.text = "正在绑定邀请码…"
            // A failed bind does not fail registration; its message is put into the success toast
            // and tells the user to try again in the member center.
            val detail = runCatching { ApiClient.bindInviteCode(doubleRead) }
            // Checked after each absorbed call so that views are not touched once the scope is
            // cancelled.
            scope.ensureActive()
            val bindError = detail.exceptionOrNull()
            inviteLine = if (bindError != null) {
                "邀请码未生效：${bindError.networkErrorMessage()}，可稍后在会员中心再填"
            } else {
                detail.getOrThrow()
            }
        }
        statusView.text = "正在同步收藏和播放记录…"
        runCatching { SyncManager.syncAll() }
        scope.ensureActive()
        // A non-empty invite line takes precedence, giving "注册成功，" followed by that line.
        val msg = when {
            inviteLine.isNotEmpty() -> "注册成功，$inviteLine"
            isLoginMode -> "注册成功，已登录"
            else -> "欢迎回来，${user.nick}"
        }
        showToast(msg)
        setResult(Activity.RESULT_OK)
        // VipActivity is opened only after a registration and only while the activity is not
        // already finishing.
        if (isLoginMode && !isFinishing) {
            startActivity(Intent(this, VipActivity::class.java))
        }
        finish()
    } catch (e: Exception) {
        if (e is CancellationException) {
            // A cancelled flow may already have saved a session, so a sync is still started before
            // the cancellation propagates.
            if (CinemaUtils.isLoggedIn()) {
                SyncManager.lastRunMillis = 0L
                SyncManager.throttledSync()
            }
            throw e
        }
        showError(e.networkErrorMessage())
        findViewById<TextView>(R.id.btn_submit).apply {
            isEnabled = true
            alpha = 1f
        }
        inputLocked = false
    }
}
