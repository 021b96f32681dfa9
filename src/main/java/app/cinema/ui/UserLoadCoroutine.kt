package app.cinema.ui

import com.brasatia.cinema.LoginActivity
import kotlin.coroutines.cancellation.CancellationException

/** 加载会员信息并刷新界面的异步流程。 */
internal suspend fun LoginActivity.userLoadCoroutine() {
    val loadResult = runCatching { ApiClient.getVipInfo() }

    loadResult.exceptionOrNull()?.let { error ->
        if (error is CancellationException) throw error
        return
    }

    // A failed load keeps the stored value. Views refresh unless the activity is finishing.
    appConfig = loadResult.getOrNull()
    if (isFinishing) return

    updateViews()
}
