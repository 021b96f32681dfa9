// Stands for R8 synthetic outlines of data-class hashCode steps (see also B.Outlines).
package app.hash;

import java.util.Objects;

public final class Hashing {
    private Hashing() {
    }

    /** (acc + hash(value)) * mul */
    public static int combine(int acc, int mul, Object value) {
        return (acc + Objects.hashCode(value)) * mul;
    }

    /** (value + acc) * mul */
    public static int combineInt(int value, int acc, int mul) {
        return (value + acc) * mul;
    }

    /** sb + value + suffix, as a string (toString outline) */
    public static String finish(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
