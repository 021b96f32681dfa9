// Stands for kotlin.text.StringsKt (isBlank, contains).
package text;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    public static boolean contains(CharSequence cs, CharSequence other) {
        return StringsKt.contains(cs, other, false);
    }
}
