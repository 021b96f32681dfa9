package app.cinema.ui

/**
 * The built-in server domains, in their hidden form for StringResolver. They are not in this
 * source, so both lists are empty.
 */
object DomainConfig {
    @JvmField
    val domains: List<String> = emptyList()

    @JvmField
    val fallbackDomains: List<String> = emptyList()
}
