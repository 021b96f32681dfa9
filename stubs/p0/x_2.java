// Stands for androidx.media3.common.util.Util.
package p0;

import android.net.Uri;

import androidx.media3.common.util.Util;

import java.io.Closeable;

public final class x_2 {
    public static final int a = Util.SDK_INT;

    private x_2() {}

    public static int I(Uri uri) { return Util.inferContentType(uri); }

    public static void h(Closeable closeable) { Util.closeQuietly(closeable); }

    public static long k(long value, long min, long max) { return Util.constrainValue(value, min, max); }
}
