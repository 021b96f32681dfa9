// Stands for R8 synthetic outlines (data-class hashCode steps and string concatenation); each does
// the same work as the inlined code it replaced.
package B;

import java.util.Objects;

public final class i_2 {
    private i_2() {
    }

    /** (hash(value) + acc) * mul */
    public static int d(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    /** (acc + hash(value)) * mul */
    public static int e(int acc, int mul, String value) {
        return (acc + Objects.hashCode(value)) * mul;
    }

    /** prefix + value + suffix */
    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + value */
    public static String i(String a, int value) {
        return a + value;
    }

    /** a + b */
    public static String k(String a, String b) {
        return a + b;
    }

    /** a + b + c */
    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String m(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** the cast to a class that has no instances: any non-null value fails */
    public static void u(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
