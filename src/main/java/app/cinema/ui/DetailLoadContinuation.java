/*
 * Holds the state of a suspended DetailActivity.loadDetail call: three int locals, the last
 * resumed result and the label. invokeSuspend stores the result, sets the label's sign bit and
 * calls loadDetail again with this object as its continuation.
 */
package app.cinema.ui;

import com.brasatia.cinema.DetailActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailLoadContinuation extends ContinuationImpl {
    // Int locals kept across suspension
    public int firstInt, secondInt, thirdInt;
    public Object result;
    public int label;
    public final DetailActivity activity;

    public DetailLoadContinuation(final DetailActivity activity, final Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The zero arguments are not read from here; the saved ints stay on this object across the
        // call.
        return DetailActivity.loadDetail(this.activity, 0, 0, 0, this);
    }
}
