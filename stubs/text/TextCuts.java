// Stands for kotlin.text.StringsKt.take.
package text;

import kotlin.text.StringsKt;

public final class TextCuts {
    private TextCuts() {
    }

    public static String take(String str, int n) {
        return StringsKt.take(str, n);
    }
}
