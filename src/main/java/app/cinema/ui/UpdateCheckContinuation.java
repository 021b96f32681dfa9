/*
 * Stores the value passed to j and sets the sign bit of state, then re-enters worker.doWork with
 * this object, which keeps the worker it was constructed with.
 */
package app.cinema.ui;

import com.brasatia.cinema.UpdateCheckWorker;

import org.json.JSONException;

public final class UpdateCheckContinuation extends C3.c_2 {
    public UpdateCheckWorker currentWorker;
    public Object result;
    public int state;
    public final UpdateCheckWorker worker;

    public UpdateCheckContinuation(UpdateCheckWorker worker, A3.d_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
