// Stands for kotlin.jvm.functions.Function0; it extends the real interface.
package functions;

public interface NoArgCallback extends kotlin.jvm.functions.Function0<Object> {
}
