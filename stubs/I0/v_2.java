// Stands for androidx.media3.exoplayer.source.LoadEventInfo (b = its id source).
package I0;

import androidx.media3.exoplayer.source.LoadEventInfo;

public final class v_2 {
    public static final Ids b = new Ids();

    private v_2() {}

    public static final class Ids {
        public long getAndIncrement() { return LoadEventInfo.getNewId(); }
    }
}
