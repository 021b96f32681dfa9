// Stands for androidx.work.impl.constraints.ConstraintsState.
package b2;

import androidx.work.impl.constraints.ConstraintsState;

public abstract class c_2 {
    public final ConstraintsState real;

    protected c_2(ConstraintsState real) {
        this.real = real;
    }
}
