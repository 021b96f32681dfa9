/*
 * Suspends on the repository's load and returns its result as is.
 */
package app.cinema.ui

suspend fun callRepository(repository: Repository): Any? {
    return repository.load()
}
