// Stands for kotlin.text.StringsKt.toIntOrNull.
package text;

import kotlin.text.StringsKt;

public final class StringNumberUtil {
    private StringNumberUtil() {
    }

    public static Integer toIntOrNull(String str) {
        return StringsKt.toIntOrNull(str);
    }
}
