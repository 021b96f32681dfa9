// Stands for androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(reason).
package b2;

import androidx.work.impl.constraints.ConstraintsState;

public final class b_2 extends c_2 {
    public b_2(int reason) {
        super(new ConstraintsState.ConstraintsNotMet(reason));
    }
}
