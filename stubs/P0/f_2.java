// Stands for an R8-merged data holder (p, q = ints; r, s = values), as the rank memo uses it.
package P0;

public final class f_2 {
    public int p;
    public int q;
    public Object r;
    public Object s;
}
