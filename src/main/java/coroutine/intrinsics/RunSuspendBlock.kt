/*
 * Runs a suspending block on the given receiver as a resumable step machine. The first resume
 * calls the block with this object as its continuation, the second returns the value it was
 * resumed with, and any later resume throws.
 */
package coroutine.intrinsics

import C3.h_2
import f2.f_2
import kotlin.coroutines.Continuation

class RunSuspendBlock<R>(
    uCont: Continuation<R>,
    @JvmField val block: suspend R.() -> Any?,
    @JvmField val receiver: R,
) : h_2(uCont as Continuation<Any?>) {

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
                "This coroutine had already completed"
            )
        }
    }
}
