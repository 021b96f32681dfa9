/*
 * Runnable that delivers one lifecycle callback without extra arguments to a single listener,
 * reading itemId and item from the source dispatcher when it runs.
 */
package app.dispatch;

import app.mediasource.IntentSenderRequest;

public final class ListenerTask implements Runnable {
    /**
     * 0 is started, 1 paused and 2 resumed; any other value, including 3, calls onStopped.
     */
    public final int kind;
    public final EventDispatcher source;
    public final EventListener listener;

    public ListenerTask(EventDispatcher source, EventListener listener, int kind) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventDispatcher dispatcher = this.source;
                int itemId = dispatcher.itemId;
                IntentSenderRequest item = dispatcher.item;
                this.listener.onStarted(itemId, item);
                return;
            case 1:
                EventDispatcher dispatcher2 = this.source;
                int itemId2 = dispatcher2.itemId;
                IntentSenderRequest item2 = dispatcher2.item;
                this.listener.onPaused(itemId2, item2);
                return;
            case 2:
                EventDispatcher dispatcher3 = this.source;
                int itemId3 = dispatcher3.itemId;
                IntentSenderRequest item3 = dispatcher3.item;
                this.listener.onResumed(itemId3, item3);
                return;
            // Kind 3 from notifyStopped lands here, as does any value outside 0 to 2, negative
            // ones included.
            default:
                EventDispatcher dispatcher4 = this.source;
                int itemId4 = dispatcher4.itemId;
                IntentSenderRequest item4 = dispatcher4.item;
                this.listener.onStopped(itemId4, item4);
                return;
        }
    }
}
