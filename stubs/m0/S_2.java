// Stands for androidx.media3.common.PlaybackException (p = errorCode, a() = getErrorCodeName()).
package m0;

import androidx.media3.common.PlaybackException;

public class S_2 extends PlaybackException {
    public final int p;
    public final PlaybackException original;

    public S_2(PlaybackException e) {
        // A subclass's extra fields survive only in original.
        super(e.getMessage(), e.getCause(), e.errorCode, e.extras, e.timestampMs);
        this.p = e.errorCode;
        this.original = e;
    }

    public static S_2 of(PlaybackException e) {
        if (e == null || e instanceof S_2) return (S_2) e;
        return new S_2(e);
    }

    public String a() { return getErrorCodeName(); }
}
