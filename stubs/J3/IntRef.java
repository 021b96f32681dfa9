// Stands for kotlin.jvm.internal.Ref.IntRef (value = element). The real class is final, so this
// is a holder of the same shape.
package J3;

public final class IntRef {
    public int value;

    public String toString() {
        return String.valueOf(value);
    }
}
