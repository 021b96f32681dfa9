// Stands for kotlin.Pair (p = first, q = second). The real class is final with private fields, so
// this is a holder of the same shape (equal when both parts are equal, like the real data class).
package w3;

public class b_2 {
    public final Object p;
    public final Object q;

    public b_2(Object p, Object q) {
        this.p = p;
        this.q = q;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) other;
        return java.util.Objects.equals(p, that.p) && java.util.Objects.equals(q, that.q);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(p) * 31 + java.util.Objects.hashCode(q);
    }

    @Override
    public String toString() {
        return "(" + p + ", " + q + ")";
    }
}
