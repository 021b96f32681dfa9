// Stands for kotlin.jvm.internal.Ref.IntRef (p = element). The real class is final, so this is a
// holder of the same shape.
package J3;

public final class l {
    public int p;

    public String toString() {
        return String.valueOf(p);
    }
}
