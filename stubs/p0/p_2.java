// Stands for R8 outlines (StringBuilder append-and-close, string concat, hash step).
package p0;

import java.util.Objects;

public final class p_2 {
    private p_2() {}

    public static int a(int hash, int multiplier, boolean value) { return (hash + Boolean.hashCode(value)) * multiplier; }

    public static int a(int hash, int multiplier, Object value) { return (hash + Objects.hashCode(value)) * multiplier; }

    public static String c(String first, String second) { return first + second; }

    public static String d(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String d(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String e(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
