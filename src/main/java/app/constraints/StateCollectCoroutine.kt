/*
 * Joins the controller's tracker as a listener under its lock, starting tracking for the first
 * listener, then suspends until the channel closes and removes it.
 */
package app.constraints

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import trackers.TAG
import work.Builder

/** 向追踪器注册监听器（首个监听器时读取初始状态并开始追踪），然后挂起直到通道关闭 */
internal suspend fun ConstraintController.stateCollect(scope: ProducerScope<*>) {
    val listener = ConstraintListener(this, U3.r_2.of(scope))
    val t = tracker
    synchronized(t.lock) {
        if (t.listeners.add(listener)) {
            if (t.listeners.size == 1) {
                t.state = t.computeState()
                Builder.get()
                    .debug(TAG, "${t.javaClass.simpleName}: initial state = ${t.state}")
                t.startTracking()
            }
            // Each newly added listener gets the current state at once, before the lock is
            // released.
            listener.onValueChanged(t.state)
        }
    }
    scope.awaitClose {
        tracker.removeListener(listener)
    }
}
