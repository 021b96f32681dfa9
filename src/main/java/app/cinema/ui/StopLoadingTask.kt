package app.cinema.ui

suspend fun HomeFragment.stopLoadingTask() {
    // A failed dispatch refresh is ignored so loadData always runs.
    try { LineManager.refreshDispatchAsync() } catch (_: Throwable) {}
    loadData(false)
}
