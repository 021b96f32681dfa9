// Stands for com.google.common.base.Function as a future transform (apply).
package app.future;

public interface Transform extends com.google.common.base.Function<Object, Object> {
}
