package app.cinema.ui

/**
 * Returns normally even when the report request throws.
 */
suspend fun HomeFragment.clickReportTask(adId: Int) {
        // 上报广告点击，失败忽略
        try { ApiClient.adHit(adId, "click") } catch (_: Throwable) {}
    }
