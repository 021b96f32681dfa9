package app.cinema.ui

/**
 * A source that loads its data on demand; callRepository suspends until load returns.
 */
interface Repository {
    suspend fun load(): Any?
}
