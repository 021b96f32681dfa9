package app.cinema.ui;

/**
 * Supplies a length in milliseconds through durationMs().
 */
public abstract class DurationProvider {
    public abstract long durationMs();
}
