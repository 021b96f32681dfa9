// Stands for a loadable keyed by URI in the media3 internals (renamed: pending, load, loadFrom).
package track;

import android.net.Uri;

public class SubtitleTrack {
    public boolean pending;
    public Uri uri;

    public void loadFrom(Uri uri) {
        this.uri = uri;
    }

    public void load(boolean force) {
        pending = !force && pending;
    }
}
