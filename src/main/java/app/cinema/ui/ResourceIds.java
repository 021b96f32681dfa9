package app.cinema.ui;

/**
 * Single resource id kept as a shared static array.
 */
public abstract class ResourceIds {
    public static final int[] ids = {2130969288};
}
