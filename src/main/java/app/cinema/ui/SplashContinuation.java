/*
 * Continuation for SplashActivity.runSplashSequence. On resume, j stores the value in
 * suspendResult, sets the top bit of coroutineLabel, and calls runSplashSequence again with false
 * and this object. The constructor sets only activity, so splashActivity starts as null.
 */
package app.cinema.ui;

import com.brasatia.cinema.SplashActivity;

public final class SplashContinuation extends C3.c_2 {

    public SplashActivity splashActivity;
    public final SplashActivity activity;
    public long timestamp;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public int coroutineLabel;
    public Object suspendResult;
    public int index;
    public Object arg1;
    public Object arg2;
    public boolean flag;

    public SplashContinuation(SplashActivity splashActivity, A3.d_2 continuation) {

        super(continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Object j(Object obj) {
        this.suspendResult = obj;
        this.coroutineLabel |= Integer.MIN_VALUE;
        return this.activity.runSplashSequence(false, this);
    }
}
