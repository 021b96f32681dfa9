package app.cinema.ui

/**
 * Arguments are cast per kind; mismatched types throw ClassCastException.
 */
suspend fun apiCallTask(kind: Int, first: Any?, second: Any?): Any? {
    return when (kind) {
        0 -> {
            ApiClient.putSyncData(SyncManager.deletedKey(first as String), (second as Tombs).toJson().toString())
            // Unit keeps every branch returning a value.
            Unit
        }
        1 -> Pair(ApiClient.getUpgrade((first as VipPlan).groupId, (second as VipPrice).code), null)
        else -> Pair(ApiClient.useCard(first as String, second as String), null)
    }
}
