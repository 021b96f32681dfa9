// Stands for androidx.core.graphics.ColorUtils (b = calculateLuminance).
package J;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static double b(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
