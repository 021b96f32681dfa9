// Stands for kotlin.collections.ArraysKt (R8-renamed members).
package x3;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {
    }

    /** filterNotNull */
    public static ArrayList Q(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNull(array);
    }

    /** joinToString(bytes, separator = "", transform) */
    public static String R(byte[] bytes, Function1 transform) {
        // Separator fixed as empty; the library's default is ", ".
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** toList */
    public static List T(Object[] array) {
        return ArraysKt.toList(array);
    }
}
