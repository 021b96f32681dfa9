/*
 * Keeps the suspended state of showResult between resumptions and re-enters that method with
 * itself, storing the resumed value in result first.
 */
package app.cinema.ui;

import com.brasatia.cinema.DetailActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DetailActivity.showResult().
public final class DetailActivityContinuation extends ContinuationImpl {
    public DetailActivity detailActivity;
    public VodDetail pendingDetail;
    public final DetailActivity activity;
    public int state;
    public Object result;

    public DetailActivityContinuation(DetailActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // The top bit of state is set before re-entry; showResult then receives null as its second
        // argument and this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return DetailActivity.showResult(this.activity, null, this);
    }
}
