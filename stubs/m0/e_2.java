// Stands for androidx.media3.common.AudioAttributes (contentType, flags, usage, allowedCapturePolicy,
// spatializationBehavior).
package m0;

import androidx.media3.common.AudioAttributes;

public final class e_2 {
    public final AudioAttributes real;

    public e_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.real = new AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .setSpatializationBehavior(spatializationBehavior)
                .build();
    }
}
