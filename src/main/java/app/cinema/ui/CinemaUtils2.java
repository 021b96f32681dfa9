package app.cinema.ui;

import android.content.Context;

/**
 * The UI helpers under a second name: dpToPx, showToast, formatDuration, networkErrorMessage and
 * the others come from ErrorUtils; the short forms below hand on to them.
 */
public abstract class CinemaUtils2 extends ErrorUtils {

    public static int dp(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    public static String displayName(String name) {
        return shortTitle(name);
    }
}
