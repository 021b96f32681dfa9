// Stands for com.google.common.collect.ImmutableList (i = builder(), q = of()).
package p3;

import com.google.common.collect.ImmutableList;

public class K_2 extends I_2 {
    public static final e0_2 q = e0_2.t;

    public K_2(ImmutableList<?> real) {
        super(real);
    }

    public static H_2 i() {
        return new H_2();
    }
}
