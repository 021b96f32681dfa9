/*
 * Result type carrying the store file text read by CacheStore.loadStore.
 */
package app.cinema.ui;

public final class CachedJsonResult extends CinemaUtils {
    public final String json;

    public CachedJsonResult(String str) {
        this.json = str;
    }
}
