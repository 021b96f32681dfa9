// Stands for androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy.
package M0;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class i_2 extends DefaultLoadErrorHandlingPolicy {
    public i_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }
}
