// Stands for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (a = periodUid,
// b() = isAd()).
package I0;

import androidx.media3.exoplayer.source.MediaSource;

public final class E_2 {
    public final MediaSource.MediaPeriodId real;
    public final Object a;

    public E_2(MediaSource.MediaPeriodId id) {
        this.real = id;
        this.a = id.periodUid;
    }

    public boolean b() { return real.isAd(); }

    @Override
    public boolean equals(Object other) {
        return other instanceof E_2 && real.equals(((E_2) other).real);
    }

    @Override
    public int hashCode() { return real.hashCode(); }
}
