// Stands for kotlin.jvm.functions.Function0 (b = invoke). It extends the real interface, so a
// value of it can be handed to the real library, which calls invoke(); I3.Function0 is the same
// type.
package I3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
