// Stands for kotlin.text.StringsKt (StringsKt__StringNumberConversionsKt, R8-renamed members).
package R3;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** toIntOrNull */
    public static Integer L(String str) {
        return StringsKt.toIntOrNull(str);
    }

    /** toLongOrNull */
    public static Long M(String str) {
        return StringsKt.toLongOrNull(str);
    }
}
