package app.cinema.ui;

/**
 * Holder of create(), the value ConfigFactory's idProvider and idProvider2 lazies hand out. No
 * code reads either value, so what the first commit created there is not known; create() makes a
 * fresh lock object. (The removal of an "updated" mark is AppSettings.removeUpdatedId.)
 */
public final class FavoriteUpdates {
    private FavoriteUpdates() {
    }

    public static Object create() {
        return new Object();
    }
}
