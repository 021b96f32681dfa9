// Stands for kotlin.text.Charsets (a = UTF_8).
package R3;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {
    }

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
