// Stands for kotlin.Lazy.
package common;

public interface LazyValue extends kotlin.Lazy<Object> {
}
