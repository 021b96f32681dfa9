// Stands for androidx.media3.common.TrackGroup (a = length).
package m0;

import androidx.media3.common.TrackGroup;

public final class j0_2 {
    public final TrackGroup real;
    public final int a;

    public j0_2(TrackGroup group) {
        this.real = group;
        this.a = group.length;
    }
}
