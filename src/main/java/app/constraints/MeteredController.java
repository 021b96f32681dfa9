/*
 * Decides the metered-network constraint from network state values. A work spec is covered when
 * workSpec.j.a is 5, and isValueValid reads the state's a and c flags, with a reduced check before
 * API 26. The limit is fixed at 7, and TAG is built once when the class loads.
 */
package app.constraints;


import W1.t_2;

import android.os.Build;

import b2.d_2;

import d2.f_2;

import f2.o_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controller for the metered network constraint.
 */
public final class MeteredController extends ConstraintController {

    public static final String TAG;

    public final int limit;

    static {
        String tagWithPrefix = t_2.f("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tagWithPrefix;
    }

    public MeteredController(f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.limit = 7;
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final boolean isConstrained(o_2 workSpec) {
        // Only j.a equal to 5 selects this controller.
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean isValueValid(Object value) {
        d_2 state = (d_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        int a = Build.VERSION.SDK_INT;
        boolean z = state.a;
        // Before API 26 only a counts: the method logs and returns true exactly when a is false,
        // and c is never read.
        if (a < 26) {
            t_2.d().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (z) {
                return false;
            }
            return true;
        } else if (!z || !state.c) {
            return true;
        } else {
            return false;
        }
    }
}
