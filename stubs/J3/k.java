// Stands for kotlin.jvm.internal.Ref.BooleanRef (p = element). The real class is final, so this
// is a holder of the same shape.
package J3;

public final class k {
    public boolean p;

    public String toString() {
        return String.valueOf(p);
    }
}
