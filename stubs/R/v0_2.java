// Stands for androidx.core.view.WindowInsetsCompat (a = its impl, b = CONSUMED).
package R;

import androidx.core.view.WindowInsetsCompat;

public final class v0_2 {
    public static final v0_2 b = new v0_2(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat real;
    public final t0_2 a;

    private v0_2(WindowInsetsCompat real) {
        this.real = real;
        this.a = new t0_2(real);
    }

    public static v0_2 of(WindowInsetsCompat insets) {
        if (insets == null) {
            return null;
        }
        return insets == WindowInsetsCompat.CONSUMED ? b : new v0_2(insets);
    }
}
