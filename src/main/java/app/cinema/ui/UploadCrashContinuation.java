/*
 * State object that App.uploadPendingCrash is re-entered with: j stores the incoming result, sets
 * the sign bit of resumeLabel, and calls uploadPendingCrash again with itself.
 */
package app.cinema.ui;

import com.brasatia.cinema.App;

public final class UploadCrashContinuation extends C3.c_2 {
    public Object result;
    public int resumeLabel;
    public final App app;

    public UploadCrashContinuation(App app, A3.d_2 continuation) {
        super(continuation);
        this.app = app;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.app.uploadPendingCrash(this);
    }
}
