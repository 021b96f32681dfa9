/*
 * Runs the stored callback on every click; kind selects a branch, but each branch calls the same
 * callback. Kinds 1, 2, 4, 5 and the default first apply Kotlin's non-null parameter check, which
 * throws on null. Kind 3 silently skips a null callback, and kind 0 calls it with no check.
 */
package app.cinema.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class RunActionClickListener implements View.OnClickListener {
    public final int kind;
    public final I3.a_2 action;

    public RunActionClickListener(I3.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        I3.a_2 callback = this.action;
        switch (this.kind) {
            case 0:
                callback.b();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.b();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.b();
                return;
            case 3:
                // This is the only kind that tolerates a null callback.
                if (callback != null) {
                    callback.b();
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.b();
                return;
            case 5: {
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.b();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.b();
                return;
            }
        }
    }
}
