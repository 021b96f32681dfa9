// Stands for kotlin.Triple (p = first, q = second, r = third). The real class is final with
// private fields, so this is a holder of the same shape (equal when all parts are equal).
package w3;

public final class f_2 {
    public final Object p;
    public final Object q;
    public final Object r;

    public f_2(Object p, Object q, Object r) {
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 that = (f_2) other;
        return java.util.Objects.equals(p, that.p) && java.util.Objects.equals(q, that.q)
                && java.util.Objects.equals(r, that.r);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(p) * 31 + java.util.Objects.hashCode(q)) * 31
                + java.util.Objects.hashCode(r);
    }

    @Override
    public String toString() {
        return "(" + p + ", " + q + ", " + r + ")";
    }
}
