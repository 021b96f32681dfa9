/*
 * Pairs a PlayInfo with a long savedAt; both are final and stored without checks, so playInfo may
 * be null.
 */
package app.cinema.ui;

public final class CachedPlayInfo {
    public final PlayInfo playInfo;
    public final long savedAt;

    public CachedPlayInfo(PlayInfo playInfo, long savedAt) {
        this.playInfo = playInfo;
        this.savedAt = savedAt;
    }
}
