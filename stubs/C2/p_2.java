// Stands for an R8-merged three-field holder (r = key, s = value, q = flag), as the home cache
// entry uses it.
package C2;

public final class p_2 {
    public final Object r;
    public final Object s;
    public final boolean q;

    public p_2(Object r, Object s, boolean q) {
        this.r = r;
        this.s = s;
        this.q = q;
    }
}
