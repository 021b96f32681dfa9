// Stands for kotlin.text.StringsKt (StringsKt__StringsJVMKt, R8-renamed members).
package R3;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean N(String str, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(str, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean O(String str, String other) {
        // Case is always ignored here, whereas StringsKt.equals compares case-sensitively unless
        // ignoreCase is true.
        return StringsKt.equals(str, other, true);
    }

    /** isBlank */
    public static boolean P(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    /** replace(oldChar, newChar) */
    public static String R(String str, char oldChar, char newChar) {
        return StringsKt.replace(str, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue) */
    public static String S(String str, String oldValue, String newValue) {
        return StringsKt.replace(str, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean U(String str, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(str, prefix, ignoreCase);
    }
}
