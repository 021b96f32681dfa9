// Stands for an R8 synthetic hashCode outline: (acc + hash(value)) * mul.
package common;

public final class BooleanOutlines {
    private BooleanOutlines() {
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }
}
