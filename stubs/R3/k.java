// Stands for kotlin.text.StringsKt (StringsKt__StringsKt, R8-renamed members).
package R3;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    /** contains(other, ignoreCase) */
    public static boolean V(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean W(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    /** lineSequence */
    public static Sequence d0(CharSequence cs) {
        return StringsKt.lineSequence(cs);
    }

    /** removePrefix */
    public static String g0(String str, CharSequence prefix) {
        return StringsKt.removePrefix(str, prefix);
    }

    /** split$default(delimiters, ignoreCase = false, limit); bit 4 of mask marks the default limit */
    public static List k0(CharSequence cs, char[] delimiters, int limit, int mask) {
        return StringsKt.split(cs, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringAfter(delimiter) */
    public static String n0(String str, char delimiter) {
        return StringsKt.substringAfter(str, delimiter, str);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String p0(String str, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(str, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter) */
    public static String q0(String str, char delimiter) {
        return StringsKt.substringBefore(str, delimiter, str);
    }

    /** take */
    public static String s0(String str, int n) {
        return StringsKt.take(str, n);
    }

    /** trim */
    public static CharSequence t0(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    /** trimStart(vararg chars) */
    public static String u0(String str, char... chars) {
        return StringsKt.trimStart(str, chars);
    }
}
