/*
 * Four named states for loading progress: hidden, loading, reached the end, or failed.
 */
package app.cinema.ui;

public enum LoadState {
    HIDDEN,
    LOADING,
    END,
    ERROR
}
