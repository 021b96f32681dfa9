/*
 * Runs the splash sequence and, on any failure except cancellation, opens the main screen with
 * null.
 */
package app.cinema.ui

import com.brasatia.cinema.SplashActivity
import java.util.concurrent.CancellationException

suspend fun SplashActivity.launchSplash(
    isFirstRun: Boolean,
) {
    try { runSplashSequence(isFirstRun) } catch (e: Exception) {
        if (e is CancellationException) throw e
        navigateToMain(null)
    }
}
