/*
 * Two distinct marker instances, LOADING and EMPTY, which are told apart by reference.
 */
package app.cinema.ui;

public final class ViewStateType extends CinemaUtils {
    public static final ViewStateType LOADING = new ViewStateType();
    public static final ViewStateType EMPTY = new ViewStateType();
}
