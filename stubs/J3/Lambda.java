// Stands for kotlin.jvm.internal.Lambda (the base of compiled lambdas); it is the real class.
package J3;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
