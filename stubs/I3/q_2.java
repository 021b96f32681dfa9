// Stands for kotlin.jvm.functions.Function3 (g = invoke; the app passes a Serializable second
// argument). It extends the real interface, so a value of it can be handed to the real library,
// which calls invoke(p1, p2, p3).
package I3;

import java.io.Serializable;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object p1, Serializable p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, (Serializable) p2, p3);
    }
}
