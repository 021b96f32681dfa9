// Stands for androidx.core.graphics.Insets (a = left, b = top, c = right, d = bottom).
package J;

import androidx.core.graphics.Insets;

public final class c_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private c_2(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }

    public static c_2 of(Insets insets) {
        return new c_2(insets);
    }
}
