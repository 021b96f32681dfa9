/*
 * Fetches 24 site-wide entries for the keyword hits; any Throwable, cancellation included, yields
 * an empty list.
 */
package app.cinema.ui

/** 全站热榜：按 "hits" 拉取第一页，失败时返回空列表。 */
internal class HitsLoader {
    suspend operator fun invoke(): Any {
        return try {
            ApiClient.fetchListsPage(siteId = 0, page = 1, pageSize = 24, keyword = "hits").list
        } catch (e: Throwable) { emptyList<Any>() }
    }
}
