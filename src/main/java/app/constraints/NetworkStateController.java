/*
 * One class covers five constraints, picked by type. Types 0, 1 and 4 or above read Boolean values
 * and a flag of workSpec.j, while types 2 and 3 read network state values and compare j.a. The int
 * constructor sets the limit by type: 7 for types 2 and 3, 9 for type 4, and 6 otherwise. The a_2
 * constructor fixes type 1 with limit 5.
 */
package app.constraints;


import android.os.Build;

import b2.d_2;

import d2.a_2;
import d2.f_2;

import f2.o_2;
import kotlin.jvm.internal.Intrinsics;

/** Controller for several constraints; the type selects which one is checked. */
public final class NetworkStateController extends ConstraintController {

    public final int limit;
    public final int type;

    /**
     * Passing 1 here still gives limit 6 through the default case, unlike the a_2 constructor,
     * which gives type 1 limit 5.
     */
    public NetworkStateController(f_2 tracker, int i) {
        super(tracker);
        this.type = i;
        int i2 = this.type;
        switch (i2) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 7;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 7;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 9;
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.limit = 6;
                return;
        }
    }

    public NetworkStateController(a_2 tracker) {
        super(tracker);
        this.type = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.limit = 5;
    }

    @Override
    public final int getLimit() {
        int i = this.limit;
        // Every type returns the same stored limit; the switch does not change the value.
        switch (this.type) {
            case 0:
                return i;
            case 1:
                return i;
            case 2:
                return i;
            case 3:
                return i;
            default:
                return i;
        }
    }

    @Override
    public boolean isConstrained(o_2 workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                int num = workSpec.j.a;
                // Type 3 matches j.a of 3, and also 6 from API 30 on.
                return num == 3 || (Build.VERSION.SDK_INT >= 30 && num == 6);
            default:
                // Any type of 4 or more reads j.e.
                return workSpec.j.e;
        }
    }

    @Override
    public boolean isValueValid(Object value) {
        switch (this.type) {
            case 0:
                // For the Boolean types the result is the value negated, so false yields true.
                return !((Boolean) value);
            case 1:
                return !((Boolean) value);
            case 2:
                d_2 state = (d_2) value;
                Intrinsics.checkNotNullParameter(state, "value");
                int b = Build.VERSION.SDK_INT;
                boolean z = state.a;
                // From API 26 the result is true unless a and b are both set; below 26 only a is
                // checked. For example, a true with b false gives true on 26 and above but false
                // below.
                return b >= 26 ? !z || !state.b : !z;
            case 3:
                d_2 state2 = (d_2) value;
                Intrinsics.checkNotNullParameter(state2, "value");
                // True when a is unset or c is set.
                return !state2.a || state2.c;
            default:
                return !((Boolean) value);
        }
    }
}
