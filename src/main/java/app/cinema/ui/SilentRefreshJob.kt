/*
 * Refreshes line dispatch, ignoring any Throwable including cancellation, then always reloads the
 * owner's page silently.
 */
package app.cinema.ui

/** 静默刷新：先刷新线路（失败忽略），再静默重新加载页面。 */
internal class SilentRefreshJob(private val owner: CategoryFragment) {
    suspend operator fun invoke() {
        // 与 runCatching 一致：包括取消在内的所有异常都被忽略。
        try {
            LineManager.refreshDispatchAsync()
        } catch (e: Throwable) {
            // ignore
        }
        owner.loadPage(silent = true)
    }
}
