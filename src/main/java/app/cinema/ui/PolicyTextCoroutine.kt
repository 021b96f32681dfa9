/*
 * Loads text for a key on the IO dispatcher, then sets it on the TextView once back in the
 * caller's context.
 */
package app.cinema.ui

import android.content.Context
import android.widget.TextView
import com.brasatia.cinema.PolicyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPolicyText(
    activity: PolicyActivity,
    textView: TextView,
    context: Context,
    key: String,
) {
    val content: CharSequence = withContext(Dispatchers.IO) { ContextLoadCoroutine(context, key, null).j(Unit) as CharSequence }
    // The load can finish after the screen closes, so the view is only updated while the activity
    // is still alive.
    if (!activity.isFinishing && !activity.isDestroyed) {
        textView.text = content
    }
}
