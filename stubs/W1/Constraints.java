// Stands for androidx.work.Constraints; a is the NetworkType as R8 unboxed it (ordinal + 1).
package W1;

import java.util.Set;

import androidx.work.NetworkType;

public class Constraints {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final long f;
    public final long g;
    public final Set h;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.a = requiredNetworkType;
        this.b = requiresCharging;
        this.c = requiresDeviceIdle;
        this.d = requiresBatteryNotLow;
        this.e = requiresStorageNotLow;
        this.f = contentTriggerUpdateDelayMillis;
        this.g = contentTriggerMaxDelayMillis;
        this.h = contentUriTriggers;
    }

    public Constraints(androidx.work.Constraints real) {
        this(real.getRequiredNetworkType().ordinal() + 1, real.requiresCharging(), real.requiresDeviceIdle(), real.requiresBatteryNotLow(), real.requiresStorageNotLow(), real.getContentTriggerUpdateDelayMillis(), real.getContentTriggerMaxDelayMillis(), real.getContentUriTriggers());
    }

    public androidx.work.Constraints toReal() {
        return new androidx.work.Constraints(NetworkType.values()[a - 1], b, c, d, e, f, g, h);
    }
}
