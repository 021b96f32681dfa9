// Stands for R8 string-concatenation outlines.
package util;

public final class Strings {
    private Strings() {
    }

    /** a + b */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** prefix + value + suffix */
    public static String key(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
