package core

import app.cinema.ui.ApiClient
import kotlin.coroutines.Continuation

/** The VIP screen's busy actions by kind: 0 is the daily check-in. */
class VipActions(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Pair<String, *> {
    override suspend fun invoke(): Pair<String, *> = ApiClient.checkin()
}
