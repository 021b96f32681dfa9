// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (j = invokeSuspend). It is the real
// class, so the real runtime resumes it and re-enters j with the raw result. Written in Kotlin so
// that Kotlin subclasses see the stdlib's invokeSuspend(Result) as implemented.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package C3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class c_2 : kotlin.coroutines.jvm.internal.ContinuationImpl, A3.Continuation {
    constructor(completion: Continuation<Any?>?) : super(completion)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion, context)

    abstract fun j(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = j(result.value)
}
