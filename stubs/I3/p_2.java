// Stands for kotlin.jvm.functions.Function2 (i = invoke). It extends the real interface, so a
// value of it can be handed to the real library, which calls invoke(p1, p2).
package I3;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
