// Stands for androidx.media3.common.util.Util.SDK_INT.
package platform;

import androidx.media3.common.util.Util;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static final int sdkLevel = Util.SDK_INT;
}
