package app.cinema.ui;

/**
 * Supplies the stable item key of a list row through getDuration().
 */
public abstract class DurationProvider {
    public abstract long getDuration();
}
