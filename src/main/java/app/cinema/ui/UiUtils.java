package app.cinema.ui;

/**
 * The player screen's helpers: those of CinemaUtils2 (and ErrorUtils), plus the names below.
 */
public abstract class UiUtils extends CinemaUtils2 {

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    public static String describeError(Throwable th) {
        return networkErrorMessage(th);
    }

    public static String episodeLabel(String name, int count) {
        return CinemaUtils.episodeLabel(name, count);
    }
}
