package app.cinema.ui;

/**
 * Told whether a pending preloaded player was taken over (true) or discarded (false).
 */
public interface PreloadCallback {
    void onFinished(boolean finished);
}
