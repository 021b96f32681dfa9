// Stands for R8 synthetic outlines (hashCode steps and string concatenation).
package B;

import java.util.Objects;

public final class Outlines {
    private Outlines() {
    }

    /** (acc + hash(value)) * mul */
    public static int hashString(int acc, int mul, String value) {
        return (acc + Objects.hashCode(value)) * mul;
    }

    /** (hash(value) + acc) * mul */
    public static int hashInt(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    /** a + b + c */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
