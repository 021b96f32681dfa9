/*
 * Loads page one of a site's list with 28 items per page and keeps at most 12 cards; any failure
 * gives an empty list.
 */
package app.cinema.ui

suspend fun fetchPage(site: VodType): Pair<VodType, List<VodCard>> {
        val list = runCatching {
            val response = ApiClient.fetchListsPage(
                siteId = site.id,
                page = 1,
                pageSize = 28,
                keyword = null
            )
            response.list.take(12)
        }.getOrNull().orEmpty()

        return Pair(site, list)
    }
