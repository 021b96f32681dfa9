// Stands for kotlinx.coroutines.CancellableContinuation (complete = resume(value, onCancellation),
// completeExceptionally = resumeWith(failure result), isCancelled is the real member). It extends
// the real interface; of() sees a real CancellableContinuation (e.g. from
// suspendCancellableCoroutine) as one, handing every call on.
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.CancellableContinuation

interface Deferred : CancellableContinuation<Any?> {
    fun complete(value: Any?, onCancellation: Function1<Throwable, Any?>?) {
        if (onCancellation == null) {
            resume(value, null)
        } else {
            resume(value) { cause -> onCancellation.invoke(cause) }
        }
    }

    fun completeExceptionally(result: Any?) {
        val exception = w3.c_2.exceptionOf(result)
        resumeWith(if (exception != null) Result.failure(exception) else Result.success(result))
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: CancellableContinuation<*>?): Deferred? = when (continuation) {
            null -> null
            is Deferred -> continuation
            else -> CancellableContinuationAdaptor(continuation as CancellableContinuation<Any?>)
        }
    }
}

internal class CancellableContinuationAdaptor(private val continuation: CancellableContinuation<Any?>) :
    Deferred, CancellableContinuation<Any?> by continuation {
    override fun toString() = continuation.toString()
}
