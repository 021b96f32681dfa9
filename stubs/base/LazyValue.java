// Stands for kotlin.Lazy (get = getValue).
package base;

public interface LazyValue extends kotlin.Lazy<Object> {
    default Object get() {
        return getValue();
    }
}
