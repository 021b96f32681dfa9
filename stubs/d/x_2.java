// Stands for a kotlin.jvm.internal.FunctionReferenceImpl subclass, seen as a Function0 bound to its
// receiver (a method reference of the app);
// kind 5 = PlayerActivity::slowWord.
package d;

import com.brasatia.cinema.PlayerActivity;

public final class x_2 implements I3.a_2 {
    public final Object receiver;
    public final int kind;

    public x_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 5) {
            return ((PlayerActivity) receiver).slowWord();
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }

    @Override
    public final Object invoke() {
        return b();
    }
}
