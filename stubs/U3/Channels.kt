// Stands for kotlinx.coroutines.channels.SendChannel (q_2, j = trySend) and ProducerScope (r_2).
// Each extends the real interface; r_2.of() sees a real ProducerScope (e.g. the scope of
// callbackFlow) as one, handing every call on.
package U3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

interface q_2 : SendChannel<Any?> {
    fun j(element: Any?): Any? = trySend(element)
}

interface r_2 : q_2, ProducerScope<Any?>, S3.CoroutineScope {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(scope: ProducerScope<*>?): r_2? = when (scope) {
            null -> null
            is r_2 -> scope
            else -> ProducerScopeAdaptor(scope as ProducerScope<Any?>)
        }
    }
}

internal class ProducerScopeAdaptor(private val scope: ProducerScope<Any?>) : r_2, ProducerScope<Any?> by scope {
    override fun toString() = scope.toString()
}
