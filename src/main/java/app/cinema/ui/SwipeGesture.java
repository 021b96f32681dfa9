/*
 * Tells which adjustment a swipe drives: none, seek, brightness or volume.
 */
package app.cinema.ui;

public enum SwipeGesture {
    NONE,
    SEEK,
    BRIGHTNESS,
    VOLUME
}
