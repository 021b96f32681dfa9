// Stands for kotlin.NoWhenBranchMatchedException; it is the real class.
package M1;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
