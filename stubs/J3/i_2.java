// Stands for kotlin.jvm.internal.Lambda (the base of compiled lambdas); it is the real class.
package J3;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
