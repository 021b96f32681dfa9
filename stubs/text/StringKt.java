// Stands for kotlin.text.StringsKt (contains, trim, removePrefix, replace(char, char)).
package text;

import kotlin.text.StringsKt;

public final class StringKt {
    private StringKt() {
    }

    public static boolean contains(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    /** removePrefix */
    public static String remove(String str, CharSequence prefix) {
        return StringsKt.removePrefix(str, prefix);
    }

    public static String replace(String str, char oldChar, char newChar) {
        return StringsKt.replace(str, oldChar, newChar, false);
    }
}
