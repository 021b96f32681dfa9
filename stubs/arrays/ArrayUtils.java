// Stands for androidx.media3.common.util.Util.binarySearchCeil(long[], value, inclusive, stayInBounds = false).
package arrays;

import androidx.media3.common.util.Util;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
