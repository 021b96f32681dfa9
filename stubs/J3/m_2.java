// Stands for kotlin.jvm.internal.Ref.ObjectRef (p = element). The real class is final, so this
// is a holder of the same shape.
package J3;

public final class m_2 {
    public Object p;

    public String toString() {
        return String.valueOf(p);
    }
}
