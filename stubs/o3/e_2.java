// Stands for com.google.common.base.Function.
package o3;

public interface e_2 extends com.google.common.base.Function<Object, Object> {
}
