package app.constraints;


import d2.f_2;

import f2.o_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for controllers that check one constraint against the value of a tracker.
 */
public abstract class ConstraintController {

    public final f_2 tracker;

    public ConstraintController(f_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    /**
     * Carried in the state ConstraintListener sends for each valid value.
     */
    public abstract int getLimit();

    public abstract boolean isConstrained(o_2 workSpec);

    /**
     * The value's type depends on the tracker. Subclasses cast it and throw on a mismatch.
     */
    public abstract boolean isValueValid(Object value);
}
