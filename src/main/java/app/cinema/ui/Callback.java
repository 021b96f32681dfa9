package app.cinema.ui;

/**
 * A no-argument action of the app: the comment panel invokes it as a function (its providers and
 * hooks), the player posts and removes it on a Handler as a Runnable.
 */
public interface Callback extends I3.Function0, Runnable {
    @Override
    default void run() {
        b();
    }
}
