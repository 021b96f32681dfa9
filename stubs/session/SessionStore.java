// Stands for a URI-keyed store of the media3 session internals (renamed: tracker.entries).
package session;

import java.util.HashMap;

public class SessionStore {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final HashMap<Object, Object> entries = new HashMap<>();
    }
}
