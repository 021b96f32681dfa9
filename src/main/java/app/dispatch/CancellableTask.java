/*
 * Handle for one pending entry of a TaskQueue: cancel() does no work itself but posts a kind-0
 * TaskDispatcher onto the owner's handler, which releases the key, removes the entry and sets
 * cancelled.
 */
package app.dispatch;

import android.os.Handler;

public final class CancellableTask implements Cancellable {
    public ReleaseCallback callback;
    public boolean cancelled;
    public final TaskQueue owner;
    public final EventDispatcher key;

    public CancellableTask(TaskQueue taskQueue, EventDispatcher eventDispatcher) {
        this.owner = taskQueue;
        this.key = eventDispatcher;
    }

    @Override // B0.Cancellable
    public final void cancel() {
        Handler handler = this.owner.handler;
        p0.Posting.post(handler, new TaskDispatcher(0, this));
    }
}
