package app.cinema.ui;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine continuations.
public final class PreferencesContinuation extends ContinuationImpl {

    public LineManager manager;
    public SharedPreferences prefs;
    public long timestamp;
    public Object result;
    /**
     * The sign bit of label marks a resumption.
     */
    public int label;
    public final LineManager owner;

    public PreferencesContinuation(LineManager continuation_owner, Continuation d) {
        super(d);
        this.owner = continuation_owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so refreshAsync resumes from this continuation's saved state instead
        // of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAsync(this);
    }
}
