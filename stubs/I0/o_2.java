// Stands for an R8 lambda (Supplier handed to ExoPlayer.Builder): it supplies the captured value.
package I0;

import com.google.common.base.Supplier;

public final class o_2 implements Supplier<Object> {
    public final int kind;
    public final Object value;

    public o_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
