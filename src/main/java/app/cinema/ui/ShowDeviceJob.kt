/*
 * Reports a "show" ad hit for id, ignoring any failure.
 */
package app.cinema.ui

class ShowDeviceJob(private val id: Int) {
    suspend fun invoke() {
        runCatching { ApiClient.adHit(id, "show") }
    }
}
