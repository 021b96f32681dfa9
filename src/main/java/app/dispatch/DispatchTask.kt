/*
 * Packs one deferred action into a Runnable: kind selects the action, and target, arg and index
 * are cast to the types that action expects. The actions cover a progress report, handing a
 * Serializable to a dispatcher, settling a synchronous or failed result through a d.k instance,
 * notifying observer entries and starting a launch. Any kind other than 0 to 4 takes the launch
 * branch.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import delivery.ResultHolder
import host.ResultHost
import launcher.ResultLauncher
import observer.ObserverEntry
import observer.ObserverNotifier
import owner.ResultOwner
import request.RequestTarget
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask(
    @JvmField val target: Any,
    @JvmField val arg: Any,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Sets the same fields with index and arg given in the other order, so callers may pass either
     * layout.
     */
    constructor(target: Any, index: Int, arg: Any, kind: Int) :
        this(target, arg, index, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as EventDispatcher
                val listener = arg as EventListener
                listener.onProgress(dispatcher.itemId, dispatcher.item, index)
            }
            1 -> {
                val holder = target as ResultHolder
                holder.dispatcher.deliver(index, arg as Serializable)
            }
            2 -> {
                val registry = target as d.k
                val result = (arg as ActivityResultContract.SynchronousResult<*>).value
                val key = registry.a_3[index]
                // When a_3 holds no key for this index, the result is dropped without any effect.
                if (key != null) {
                    val entry = registry.e[key]
                    val callback = entry?.a
                    // With no callback in the entry, the key leaves g and the result is kept in
                    // f_3 under that key. Otherwise the callback runs only if the key was still in
                    // d, and removing it there means the result reaches the callback once.
                    if (callback == null) {
                        registry.g.remove(key)
                        registry.f_3[key] = result
                    } else {
                        if (registry.d.remove(key)) {
                            (callback as ActivityResultCallback<Any?>).onActivityResult(result)
                        }
                    }
                }
            }
            3 -> {
                val registry = target as d.k
                val exception = arg as IntentSender.SendIntentException
                val intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.a(index, 0, intent)
            }
            4 -> {
                for (entry in target as CopyOnWriteArraySet<ObserverEntry>) {
                    if (!entry.removed) {
                        // An index of -1 skips the per-item listener but still marks the entry
                        // notified and emits its value; entries flagged removed get neither.
                        if (index != -1) {
                            entry.listener.onItem(index)
                        }
                        entry.notified = true
                        (arg as ObserverNotifier).emit(entry.value)
                    }
                }
            }
            else -> {
                val host = (target as ResultHost).owner as ResultOwner
                val launcher = host.launcher as ResultLauncher
                val pair = arg as Pair<*, *>
                launcher.launch(pair.first as Int?, pair.second as RequestTarget?, index)
            }
        }
    }
}
