package app.cinema.ui

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The last cached "/app/detail" answer for [id] (DetailRouteCoroutine), or null when none is kept. */
suspend fun loadDetailRoute(id: Int): VodDetail? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> DetailRouteCoroutine(id, null).invoke(this, c) } as VodDetail?
}
