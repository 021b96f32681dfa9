/*
 * Coroutine body that calls seekTo on a MediaTransportAdapter with a stored long, reporting
 * success or the caught failure as a wrapped result. a copies the task and value into a new
 * instance and stores the scope argument in value; i runs it with w3.h_2.a.
 */
package app.cinema.ui;

import app.cache.MediaTransportAdapter;

public final class TimedTaskRunner extends C3.j_2 implements I3.p_2 {
    public final MediaTransportAdapter task;
    /**
     * Despite its name, this value is passed to seekTo as the position.
     */
    public final long timeoutMillis;
    public Object value;

    public TimedTaskRunner(MediaTransportAdapter mediaTransportAdapter, long timeoutMillis, A3.d_2 continuation) {
        super(2, continuation);
        this.task = mediaTransportAdapter;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        TimedTaskRunner timedTaskRunner = new TimedTaskRunner(this.task, this.timeoutMillis, continuation);
        timedTaskRunner.value = obj;
        return timedTaskRunner;
    }

    @Override
    public final Object i(Object p, Object p2) {
        return ((TimedTaskRunner) this.a((S3.w_2) p, (A3.d_2) p2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object p) {
        f2.f_2.x(p);
        S3.w_2 coroutineScope = (S3.w_2) this.value;
        MediaTransportAdapter media = this.task;
        long position = this.timeoutMillis;
        Object outcome;
        // Any Throwable from seekTo is caught, so j never throws from the seek; the outcome is
        // w3.h_2.a on success or f2.f_2.j(th) on failure, and either one is wrapped in w3.d_2.
        try {
            media.seekTo(position);
            outcome = w3.h_2.a;
        }
        catch (Throwable th) {
            outcome = f2.f_2.j(th);
        }
        return new w3.d_2(outcome);
    }
}
