// Stands for kotlin.jvm.functions.Function2; it extends the real interface.
package functions;

public interface TwoArgCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
