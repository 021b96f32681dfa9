/*
 * Works the same two-step way as RunSuspendBlock, but builds on c_2 with an explicit coroutine
 * context. The first resume invokes the block on receiver, the second passes the resume value
 * through, and a third throws.
 */
package coroutine.intrinsics

import C3.c_2
import f2.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class RunSuspendIntercepted<R>(
    uCont: Continuation<R>,
    context: CoroutineContext,
    @JvmField val block: suspend R.() -> Any?,
    @JvmField val receiver: R,
) : c_2(uCont as Continuation<Any?>, context) {

    @JvmField
    var label = 0

    override fun j(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                f_2.x(result)
                (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                f_2.x(result)
                result
            }
            else -> throw IllegalStateException(
                "This coroutine had already completed",
            )
        }
    }
}
