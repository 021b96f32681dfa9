/*
 * Maps kind to a tab config request: 0 default, 1 "newbie", anything else "profile".
 */
package app.cinema.ui

internal suspend fun loadTabConfig(kind: Int): Any? = when (kind) {
    0 -> ApiClient.getDefaultTabConfig()
    1 -> ApiClient.getTabConfig("newbie")
    else -> ApiClient.getTabConfig("profile")
}
