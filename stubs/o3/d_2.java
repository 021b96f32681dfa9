// Stands for com.google.common.base.Charsets (a = US_ASCII, c = UTF_8).
package o3;

import java.nio.charset.Charset;

import com.google.common.base.Charsets;

public final class d_2 {
    public static final Charset a = Charsets.US_ASCII;
    public static final Charset c = Charsets.UTF_8;

    private d_2() {
    }
}
