// Stands for kotlinx.coroutines.Job and Deferred under the renamed names the code uses
// (c = cancel, a = isActive, J = await, W = invokeOnCompletion). Each extends the real interface,
// so a value of it is a real Job; of() sees a real Job (or Deferred) as one, handing every call on.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package S3

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle

interface Z_2 : kotlinx.coroutines.Job {
    fun c(cause: CancellationException?) = cancel(cause)

    fun a(): Boolean = isActive

    companion object {
        @JvmStatic
        fun of(job: kotlinx.coroutines.Job?): Z_2? = JobAdaptor.of(job)
    }
}

interface i0_2 : Z_2 {
    companion object {
        @JvmStatic
        fun of(job: kotlinx.coroutines.Job?): i0_2? = JobAdaptor.of(job)
    }
}

interface p0_2 : i0_2 {
    companion object {
        @JvmStatic
        fun of(job: kotlinx.coroutines.Job?): p0_2? = JobAdaptor.of(job)
    }
}

/** kotlinx.coroutines.Job under its real name. */
interface Job : Z_2 {
    companion object {
        @JvmStatic
        fun of(job: kotlinx.coroutines.Job?): Job? = JobAdaptor.of(job)
    }
}

/** The Job a constraints listener returns, seen as S3.Job. */
interface Deferred : Job {
    companion object {
        @JvmStatic
        fun of(job: kotlinx.coroutines.Job?): Deferred? = JobAdaptor.of(job)
    }
}

interface B_2 : Z_2, kotlinx.coroutines.Deferred<Any?> {
    suspend fun J(): Any? = await()
}

interface C_2 : B_2 {
    fun W(handler: Function1<Throwable?, Any?>): DisposableHandle {
        @Suppress("UNCHECKED_CAST")
        return invokeOnCompletion(handler as (Throwable?) -> Unit)
    }

    companion object {
        @JvmStatic
        fun of(deferred: kotlinx.coroutines.Deferred<*>?): C_2? = DeferredAdaptor.of(deferred)
    }
}

/** A real Job seen as every renamed Job type (S3 and the coroutines package). */
class JobAdaptor private constructor(val job: kotlinx.coroutines.Job) :
    p0_2, Deferred, coroutines.LaunchedTask, kotlinx.coroutines.Job by job {

    override fun equals(other: Any?) = other === this || other is JobAdaptor && other.job == job

    override fun hashCode() = job.hashCode()

    override fun toString() = job.toString()

    companion object {
        @JvmStatic
        fun of(job: kotlinx.coroutines.Job?): JobAdaptor? = when (job) {
            null -> null
            is JobAdaptor -> job
            else -> JobAdaptor(job)
        }
    }
}

/** A real Deferred seen as S3.C_2 / S3.B_2. */
class DeferredAdaptor private constructor(val deferred: kotlinx.coroutines.Deferred<Any?>) :
    C_2, kotlinx.coroutines.Deferred<Any?> by deferred {

    override fun equals(other: Any?) = other === this || other is DeferredAdaptor && other.deferred == deferred

    override fun hashCode() = deferred.hashCode()

    override fun toString() = deferred.toString()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(deferred: kotlinx.coroutines.Deferred<*>?): DeferredAdaptor? = when (deferred) {
            null -> null
            is DeferredAdaptor -> deferred
            else -> DeferredAdaptor(deferred as kotlinx.coroutines.Deferred<Any?>)
        }
    }
}
