/*
 * Immutable triple of a string key, an enabled flag and an I3.a_2 listener, stored as given
 * without null checks.
 */
package app.cinema.ui;

public final class RequestEntry {
    public final String key;
    public final boolean enabled;
    public final I3.a_2 listener;

    public RequestEntry(String key, boolean enabled, I3.a_2 listener) {
        this.key = key;
        this.enabled = enabled;
        this.listener = listener;
    }
}
