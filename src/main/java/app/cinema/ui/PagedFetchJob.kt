/*
 * Fetches play info for the given page parameters, returning null on any failure; cancellation is
 * rethrown so the calling coroutine still stops.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

class PagedFetchJob(val pageIndex: Int, val pageSize: Int, val pageCount: Int) {
    suspend fun run(): PlayInfo? {
        return try {
            ApiClient.getPlayInfo(
                pageIndex,
                pageSize,
                pageCount
            )
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            null
        }
    }
}
