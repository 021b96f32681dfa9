/*
 * Toasts whether syncAll finished without throwing, then refreshes the views.
 */
package app.cinema.ui

/** 同步数据，结束后提示结果并刷新界面。 */
suspend fun ProfileFragment.syncTask() {
    val ok = runCatching { SyncManager.syncAll() }.isSuccess
    showToastOf(if (ok) "同步完成" else "同步失败，请稍后再试")
    refreshViews()
}
