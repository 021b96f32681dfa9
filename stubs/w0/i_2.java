// Stands for androidx.media3.exoplayer.DefaultLoadControl.
package w0;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class i_2 extends DefaultLoadControl {
    public i_2(M0.f_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, int backBufferDurationMs,
            boolean retainBackBufferFromKeyframe) {
        // Always passes false for prioritizeTimeOverSizeThresholds, which the real constructor
        // takes from its caller.
        super(allocator.real, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                targetBufferBytes, false, backBufferDurationMs, retainBackBufferFromKeyframe);
    }

    /** DefaultLoadControl's argument check: value1 must not be less than value2. */
    public static void a(int value1, int value2, String name1, String name2) {
        Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }
}
