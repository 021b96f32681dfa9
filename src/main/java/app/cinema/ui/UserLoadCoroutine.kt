package app.cinema.ui

import com.brasatia.cinema.LoginActivity

/** 加载会员信息并刷新界面的异步流程。 */
internal suspend fun LoginActivity.userLoadCoroutine() {
    val loadResult = runCatching { ApiClient.getVipInfo() }

    // A failed load stores null here. Views still refresh unless the activity is finishing.
    appConfig = loadResult.getOrNull()
    if (isFinishing) return

    updateViews()
}
