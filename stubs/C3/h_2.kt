// Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (j = invokeSuspend). It is
// the real class, so the real runtime resumes it and re-enters j with the raw result. Written in
// Kotlin so that Kotlin subclasses see the stdlib's invokeSuspend(Result) as implemented.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package C3

import kotlin.coroutines.Continuation

abstract class h_2(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion), A3.Continuation {

    abstract fun j(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = j(result.value)
}
