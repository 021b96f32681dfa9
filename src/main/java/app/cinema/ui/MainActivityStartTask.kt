package app.cinema.ui

import com.brasatia.cinema.MainActivity

/**
 * Started from repeatOnLifecycle, so collection stops on stop and restarts on start.
 */
suspend fun MainActivity.mainActivityStartTask() {
    // 持续收集事件流，不会正常返回
    MessageStore.unreadCountChanges.collect(BadgeUpdateAction(0, this))
}
