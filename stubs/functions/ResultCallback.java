// Stands for kotlin.jvm.functions.Function1; it extends the real interface.
package functions;

public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
