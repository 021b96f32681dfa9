package app.cinema.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loader.Request

internal suspend fun dispatchedBlockLoad(
    request: Request,
    target: LoadTarget,
    value: Long,
) {
    // Runs callBlocking on the IO dispatcher; the caller suspends until it returns.
    withContext(Dispatchers.IO) { callBlocking(request, target, value) }
}
