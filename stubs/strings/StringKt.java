// Stands for kotlin.text.StringsKt (contains, substringBefore, trim, toLongOrNull).
package strings;

import kotlin.text.StringsKt;

public final class StringKt {
    private StringKt() {
    }

    public static boolean contains(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static String substringBefore(String str, String delimiter) {
        return StringsKt.substringBefore(str, delimiter, str);
    }

    public static CharSequence trim(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static Long toLongOrNull(String str) {
        return StringsKt.toLongOrNull(str);
    }
}
