/*
 * Wraps a Deferred so callers can suspend on its result through run().
 */
package app.cinema.ui

import kotlinx.coroutines.Deferred

class DataRefreshTask internal constructor(private val source: Deferred<*>) {
    suspend fun run(): Any? = source.await()
}
