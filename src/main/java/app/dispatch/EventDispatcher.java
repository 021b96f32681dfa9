/*
 * Sends the playback events of one item to every registered listener, each on the thread of the
 * Handler stored beside it. A caller builds the dispatcher with a shared listener list plus the
 * itemId and item that every callback receives, then calls the notify methods. Each notify method
 * wraps the listener call in a ListenerTask, DispatchTask or MultiTask. Util.postOrRun runs the
 * task at once when the handler's looper is the current thread and posts it otherwise, so a
 * callback may fire before or after the notify method returns.
 */
package app.dispatch;

import android.os.Handler;

import androidx.media3.common.util.Util;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mediasource.IntentSenderRequest;

/**
 * Each notify method builds one task per registered listener and hands it with that listener's
 * handler to Util.postOrRun. Iterating the CopyOnWriteArrayList walks a snapshot, so listeners
 * added or removed during a pass do not affect that pass.
 */
public final class EventDispatcher {
    /**
     * The list is shared with the code that registers listeners and is stored as given, so an
     * addition made between two notify calls is seen by the second call.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    /**
     * itemId and item are passed unchanged as the first two arguments of every callback, so all
     * events from one dispatcher name the same item.
     */
    public final int itemId;
    public final IntentSenderRequest item;

    public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int itemId, IntentSenderRequest item) {
        this.listeners = listeners;
        this.itemId = itemId;
        this.item = item;
    }

    public final void notifyStarted() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = it.next();
            Handler handler = holder.handler;
            EventListener listener = holder.listener;
            // Kind 0 makes ListenerTask call onStarted; the pause, resume and stop methods below
            // use kinds 1, 2 and 3.
            Runnable listenerTaskStart = new ListenerTask(this, listener, 0);
            Util.postOrRun(handler, listenerTaskStart);
        }
    }

    public final void notifyProgress(int i) {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = it.next();
            Handler handler = holder.handler;
            EventListener listener = holder.listener;
            // Progress goes through DispatchTask, built with the percent value i and kind 0.
            Runnable multiTaskProgress = new DispatchTask(this, listener, i, 0);
            Util.postOrRun(handler, multiTaskProgress);
        }
    }

    public final void notifyError(Exception exc) {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = it.next();
            Handler handler = holder.handler;
            EventListener listener = holder.listener;
            // MultiTask kind 0 calls onError with this dispatcher's itemId and item plus exc.
            Runnable multiTaskError = new MultiTask(this, listener, exc, 0);
            Util.postOrRun(handler, multiTaskError);
        }
    }

    public final void notifyStopped() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = it.next();
            Handler handler = holder.handler;
            EventListener listener = holder.listener;
            Runnable listenerTaskStop = new ListenerTask(this, listener, 3);
            Util.postOrRun(handler, listenerTaskStop);
        }
    }

    public final void notifyPaused() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = it.next();
            Handler handler = holder.handler;
            EventListener listener = holder.listener;
            Runnable listenerTaskPause = new ListenerTask(this, listener, 1);
            Util.postOrRun(handler, listenerTaskPause);
        }
    }

    public final void notifyResumed() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = it.next();
            Handler handler = holder.handler;
            EventListener listener = holder.listener;
            Runnable listenerTaskResume = new ListenerTask(this, listener, 2);
            Util.postOrRun(handler, listenerTaskResume);
        }
    }
}
