// Stands for com.google.common.collect.ImmutableList.Builder (a = add, h = build).
package p3;

import com.google.common.collect.ImmutableList;

public class H_2 {
    public final ImmutableList.Builder<Object> real = ImmutableList.builder();

    public H_2 a(Object element) {
        real.add(element);
        return this;
    }

    public e0_2 h() {
        return new e0_2(real.build());
    }
}
