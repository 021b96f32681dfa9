// Stands for a kotlin.jvm.internal.FunctionReferenceImpl subclass, seen as a Function0 bound to its
// receiver (PlayerActivity method references:
// 6 = sessionMayPlay, 7 = bgHasNext, 8 = bgNext).
package navigation;

import com.brasatia.cinema.PlayerActivity;

public final class MethodRef implements I3.a_2 {
    public final Object receiver;
    public final int kind;

    /**
     * Only receiver and kind are kept, while Kotlin's FunctionReferenceImpl also keeps owner,
     * name, signature and flags for its equals.
     */
    public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        PlayerActivity activity = (PlayerActivity) receiver;
        switch (kind) {
            case 6:
                return activity.sessionMayPlay();
            case 7:
                return activity.bgHasNext();
            case 8:
                activity.bgNext();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public final Object invoke() {
        return b();
    }
}
