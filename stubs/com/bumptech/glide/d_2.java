// Stands for R8-merged statics: kotlin.ranges.RangesKt (k/l/j = coerceIn, i = coerceAtLeast,
// z = until) and androidx.emoji2.text.MetadataListReader.read (s).
package com.bumptech.glide;

import androidx.emoji2.text.flatbuffer.MetadataList;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {
    }

    /** coerceAtLeast */
    public static long i(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceIn */
    public static float j(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn */
    public static int k(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn */
    public static long l(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** until */
    public static O3.a_2 z(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new O3.a_2(range.getFirst(), range.getLast(), range.getStep());
    }

    /** MetadataListReader.read(buffer); the reader is package-private in emoji2 */
    public static MetadataList s(ByteBuffer buffer) {
        try {
            Method read = Class.forName("androidx.emoji2.text.MetadataListReader")
                    .getDeclaredMethod("read", ByteBuffer.class);
            read.setAccessible(true);
            return (MetadataList) read.invoke(null, buffer);
        } catch (InvocationTargetException e) {
            throw http.Sneaky.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Only reflection itself fails here, when the reader class or method is absent or
            // inaccessible; a direct call to the reader never throws this.
            throw new IllegalStateException(e);
        }
    }
}
