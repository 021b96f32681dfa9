// Stands for kotlin.jvm.functions.Function1; it extends the real interface.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
