package app.cinema.ui

import kotlinx.coroutines.Job

/**
 * With a null source there is nothing to wait for.
 */
internal suspend fun saveText(
    source: Job?,
    text: String,
    position: Int,
) {
    // Wait for the previous job to finish before handing over the trimmed text
    source?.join()
    UpdateManager.downloadUpdate(position, text.trim())
}
