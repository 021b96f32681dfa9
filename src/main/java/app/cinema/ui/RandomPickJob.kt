/*
 * Picks a random title and opens its detail page. activity.retryCount holds the last pick's id, so
 * that title is excluded and then replaced by the new pick.
 */
package app.cinema.ui

import android.content.Intent
import com.brasatia.cinema.DetailActivity
import com.brasatia.cinema.MainActivity
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.random.Random
import tuples.DialogRef

class RandomPickJob(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // If 2.5 s pass, the result is null and counts as no hits.
        val hits = withTimeoutOrNull(2500) { randomHitsFetchTask() } ?: emptyList()
        val home = HomeDataCache.instance.refresh()
        // Each section contributes its second element as a list, and only VodCard entries are kept
        // from all sources.
        val extra = home?.let { (it.hot + it.latest + it.banner + it.sections.flatMap { s -> (s as DialogRef).second as List<*> }).filterIsInstance<VodCard>() } ?: emptyList()
        // Top up a short hit list with the home page items, skipping the last pick
        val pool = (if (hits.size < 6) hits + extra else hits).filter { it.id != activity.retryCount }
        // Cleared before the pick is checked, so it is reset even when nothing is found.
        activity.sessionActive = false
        val pick = if (pool.isNotEmpty()) pool[Random.nextInt(pool.size)] else null
        if (pick == null) { CinemaUtils2.showToast(activity, "暂时没挑到，稍后再试"); return }
        activity.retryCount = pick.id
        CinemaUtils2.showToast(activity, "为你挑了《${pick.name}》")
        activity.startActivity(Intent(activity, DetailActivity::class.java).putExtra("id", pick.id))
    }
}
