// Stands for kotlin.jvm.functions.Function1 (d = invoke). It extends the real interface, so a
// value of it can be handed to the real library, which calls invoke(p1); I3.l is the same type.
package I3;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object d(Object p1);

    @Override
    default Object invoke(Object p1) {
        return d(p1);
    }
}
