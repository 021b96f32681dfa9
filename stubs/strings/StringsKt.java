// Stands for kotlin.text.StringsKt (split$default, trim, substringBefore, endsWith).
package strings;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    /** split$default(delimiters, ignoreCase = false, limit); bit 4 of mask marks the default limit */
    public static List split(CharSequence cs, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(cs, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence cs) {
        return kotlin.text.StringsKt.trim(cs);
    }

    public static String substringBefore(String str, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(str, delimiter, str);
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(str, suffix, ignoreCase);
    }
}
