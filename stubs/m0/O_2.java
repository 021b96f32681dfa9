// Stands for androidx.media3.common.MimeTypes.
package m0;

import androidx.media3.common.MimeTypes;

public final class O_2 {
    private O_2() {}

    public static String n(String mimeType) { return MimeTypes.normalizeMimeType(mimeType); }

    public static boolean l(String mimeType) { return MimeTypes.isText(mimeType); }
}
