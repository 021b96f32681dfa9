/*
 * Runs ProfileStartupTask whenever the view lifecycle is resumed, cancelling it when it drops
 * below.
 */
package app.cinema.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun ProfileFragment.collectResumed() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, ProfileStartupTask(this, null))
}
