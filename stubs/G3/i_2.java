// Stands for kotlin.io.FilesKt (A = deleteRecursively, B = readText, C = writeText).
package G3;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class i_2 {
    private i_2() {
    }

    /** deleteRecursively */
    public static boolean A(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** readText */
    public static String B(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** writeText(file, text), in UTF-8 */
    public static void C(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
