// Stands for com.bumptech.glide.util.Util (a = HEX_CHAR_ARRAY, private there, so read from it).
package J2;

import com.bumptech.glide.util.Util;
import java.lang.reflect.Field;

public final class p_2 {
    private p_2() {
    }

    public static final char[] a = hexChars();

    private static char[] hexChars() {
        try {
            Field field = Util.class.getDeclaredField("HEX_CHAR_ARRAY");
            field.setAccessible(true);
            return (char[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
