/*
 * Holds a one-element int array containing the attribute id R.attr.dark.
 */
package app.cinema.ui;

public abstract class ResourceIds {
    public static final int[] STAR_FIELD_VIEW = {com.brasatia.cinema.R.attr.dark};
}
