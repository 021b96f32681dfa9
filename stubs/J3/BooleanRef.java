// Stands for kotlin.jvm.internal.Ref.BooleanRef. The real class is final, so this is a holder of
// the same shape.
package J3;

public final class BooleanRef {
    public boolean element;

    public String toString() {
        return String.valueOf(element);
    }
}
