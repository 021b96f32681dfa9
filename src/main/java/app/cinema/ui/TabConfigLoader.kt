package app.cinema.ui

/**
 * Kind 0 loads the default config, 1 "newbie", any other value "profile".
 */
internal suspend fun loadTabConfig(kind: Int): Any? = when (kind) {
    0 -> Api.getDefaultTabConfig()
    1 -> Api.getTabConfig("newbie")
    else -> Api.getTabConfig("profile")
}
