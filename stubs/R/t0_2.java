// Stands for androidx.core.view.WindowInsetsCompat.Impl (f = getInsets).
package R;

import androidx.core.view.WindowInsetsCompat;

public final class t0_2 {
    private final WindowInsetsCompat real;

    t0_2(WindowInsetsCompat real) {
        this.real = real;
    }

    public final J.c_2 f(int typeMask) {
        return J.c_2.of(real.getInsets(typeMask));
    }
}
