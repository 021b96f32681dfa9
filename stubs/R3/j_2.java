// Stands for kotlin.text.ScreenFloatValueRegEx (a = the holder, b = "is a valid float literal").
// kotlin-stdlib 2.2.21 no longer screens with a regex; b hands on to StringsKt.toDoubleOrNull.
package R3;

import kotlin.text.StringsKt;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    public boolean b(CharSequence value) {
        return StringsKt.toDoubleOrNull(value.toString()) != null;
    }
}
