// Stands for R8 string-concatenation outlines.
package text;

public final class TextFormat {
    private TextFormat() {
    }

    /** prefix + value + suffix */
    public static String formatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + value */
    public static String appendInt(String a, int value) {
        return a + value;
    }

    /** a + b + c */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + a + separator + b */
    public static String formatPair(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }
}
