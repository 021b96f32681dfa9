// Stands for okhttp3.internal.Util (a = EMPTY_BYTE_ARRAY, b = checkDuration).
package d4;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private b_2() {
    }

    /**
     * This always passes "timeout" as the name, whereas okhttp's checkDuration takes the name as
     * an argument.
     */
    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
