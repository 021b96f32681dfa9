// Stands for R8 synthetic hashCode outlines.
package util;

import java.util.Objects;

public final class Outlines {
    private Outlines() {
    }

    /** (hash(value) + acc) * mul */
    public static int mixInt(int value, int acc, int mul) {
        return (Integer.hashCode(value) + acc) * mul;
    }

    /** (acc + hash(value)) * mul */
    public static int mixString(int acc, int mul, String value) {
        return (acc + Objects.hashCode(value)) * mul;
    }
}
