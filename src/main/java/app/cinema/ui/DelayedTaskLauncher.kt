/*
 * Suspending entry point that only triggers LineManager.refreshAsync.
 */
package app.cinema.ui

suspend fun launchDelayedTask() {
    LineManager.refreshAsync()
}
