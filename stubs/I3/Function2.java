// Stands for kotlin.jvm.functions.Function2 under its real member name (invoke).
package I3;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
