/*
 * Computes a Long with CacheSizeCalculator on the IO dispatcher, then, back on the caller's
 * context, shows it formatted in cacheValue.
 */
package app.cinema.ui

import com.brasatia.cinema.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsActivity.updateCacheSize() {
    val longValue = withContext(Dispatchers.IO) {
        (CacheSizeCalculator(this@updateCacheSize, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Long)(this)
    }
    cacheValue.text = SettingsActivity.formatSize(this, longValue)
}
