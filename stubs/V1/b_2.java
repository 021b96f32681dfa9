// Stands for androidx.core.view.inputmethod.InputContentInfoCompat (q = its impl), merged by R8
// with a (count, unit) value holder.
package V1;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import java.util.concurrent.TimeUnit;

public final class b_2 {
    public final Object q;
    public final int count;
    public final TimeUnit unit;

    public b_2(InputContentInfoCompat info) {
        this.q = new W.g_2(info);
        this.count = 0;
        this.unit = null;
    }

    public b_2(int count, TimeUnit unit) {
        this.q = null;
        this.count = count;
        this.unit = unit;
    }
}
