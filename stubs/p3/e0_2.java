// Stands for com.google.common.collect.RegularImmutableList (t = the empty list).
package p3;

import com.google.common.collect.ImmutableList;

public class e0_2 extends K_2 {
    public static final e0_2 t = new e0_2(ImmutableList.of());

    public e0_2(ImmutableList<?> real) {
        super(real);
    }
}
