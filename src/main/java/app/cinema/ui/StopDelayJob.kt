/*
 * After 25 s, marks the session initialized, sets its job's h flag and cancels its channel.
 */
package app.cinema.ui

import kotlinx.coroutines.delay

class StopDelayJob(private val session: LazyState) {
    suspend operator fun invoke() { delay(25_000); session.initialized = true; session.job?.h = true; session.channel?.cancel() }
}
