package app.cinema.ui;

/**
 * dpToPx and categoryOf under the name the home screen uses; both come from ErrorUtils.
 */
public abstract class ViewUtil extends ErrorUtils {
}
