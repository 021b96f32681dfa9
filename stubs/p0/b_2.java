// Stands for androidx.media3.common.util.Assertions, merged by the shrinker with UriUtil and Log.
package p0;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.UriUtil;

public final class b_2 {
    /** A lock object of the merged holder. */
    public static final Object c = new Object();

    private b_2() {}

    public static void k(boolean expression) { Assertions.checkState(expression); }

    public static void e(boolean expression) { Assertions.checkArgument(expression); }

    public static <T> T i(T reference, Object errorMessage) { return Assertions.checkNotNull(reference, errorMessage); }

    public static <T> T m(T reference, Object errorMessage) { return Assertions.checkStateNotNull(reference, errorMessage); }

    public static String A(String baseUri, String referenceUri) { return UriUtil.resolve(baseUri, referenceUri); }

    public static Uri B(String baseUri, String referenceUri) { return UriUtil.resolveToUri(baseUri, referenceUri); }

    public static String a(String message, Throwable throwable) { return Log.appendThrowableString(message, throwable); }

    public static void u(String tag, String message) { Log.i(tag, message); }

    public static void E(String tag, String message) { Log.w(tag, message); }

    public static void F(String tag, String message, Throwable throwable) { Log.w(tag, message, throwable); }

    public static void q(String tag, String message, Throwable throwable) { Log.e(tag, message, throwable); }
}
