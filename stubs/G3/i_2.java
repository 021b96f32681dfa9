// Stands for kotlin.io.FilesKt (A = deleteRecursively, B = readText, C = writeBytes).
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

    /** writeBytes */
    public static void C(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
