// Stands for kotlin.Lazy (a = getValue). It extends the real interface; of() sees a real Lazy
// (e.g. from kotlin.LazyKt.lazy) as this type.
package w3;

public interface e_2 extends kotlin.Lazy<Object> {
    default Object a() {
        return getValue();
    }

    static e_2 of(kotlin.Lazy<?> lazy) {
        if (lazy instanceof e_2) {
            return (e_2) lazy;
        }
        return new e_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
