/*
 * Cancellation handle for one download job.
 */
package app.cinema.ui;

import java.util.concurrent.Future;

public final class DownloadJob {
    public final int id;
    public volatile t0.j_2 call;
    public volatile boolean cancelled;
    public Future future;

    public DownloadJob(int i) {
        this.id = i;
    }

    /**
     * Flag first, then h on any live call, then the future with interruption; the volatile fields
     * let the worker in DispatchTask see each change.
     */
    public final void cancel() {
        this.cancelled = true;
        t0.j_2 call = this.call;
        if (call != null) {
            call.h = true;
        }
        Future future = this.future;
        if (future != null) {
            future.cancel(true);
        }
    }
}
