// Stands for androidx.media3.common.util.ConditionVariable (b = open).
package Q0;

import androidx.media3.common.util.ConditionVariable;

public final class L_2 extends ConditionVariable {
    public boolean b() {
        return open();
    }
}
