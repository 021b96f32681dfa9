// Stands for an entry keyed by URI in the media3 session internals (renamed).
package session;

import android.net.Uri;

public class SessionEntry {
    public final Uri uri;

    public SessionEntry(Uri uri) { this.uri = uri; }
}
