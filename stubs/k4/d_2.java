// Stands for R8-merged statics: kotlin.math.MathKt (z = roundToInt) and kotlin.text.CharsKt (t = isWhitespace).
package k4;

import kotlin.math.MathKt;
import kotlin.text.CharsKt;

public final class d_2 {
    private d_2() {
    }

    /** isWhitespace */
    public static boolean t(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** roundToInt */
    public static int z(float value) {
        return MathKt.roundToInt(value);
    }
}
