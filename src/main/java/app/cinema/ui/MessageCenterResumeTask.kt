/*
 * Runs loadMessageCenter each time the activity reaches RESUMED and cancels that run when it drops
 * below.
 */
package app.cinema.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brasatia.cinema.MessageCenterActivity

internal suspend fun MessageCenterActivity.runResumeTask() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        loadMessageCenter(this@runResumeTask)
    }
}
