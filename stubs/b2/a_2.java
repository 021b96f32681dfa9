// Stands for androidx.work.impl.constraints.ConstraintsState.ConstraintsMet (a = its instance).
package b2;

import androidx.work.impl.constraints.ConstraintsState;

public final class a_2 extends c_2 {
    public static final a_2 a = new a_2();

    private a_2() {
        super(ConstraintsState.ConstraintsMet.INSTANCE);
    }
}
