// Stands for androidx.media3.common.util.Util.SDK_INT.
package util;

import androidx.media3.common.util.Util;

public final class SdkInfo {
    private SdkInfo() {
    }

    public static final int LEVEL = Util.SDK_INT;
}
