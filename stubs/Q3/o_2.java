// Stands for the kotlin.sequences identity lambda (s), used as flatten()'s transformer.
package Q3;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static final Function1 s = it -> it;
}
