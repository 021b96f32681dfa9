package app.cinema.ui;

import java.util.Set;

/**
 * List helpers: dpToPx and showToast come from ErrorUtils.
 */
public abstract class DisplayUtils extends ErrorUtils {

    /** Episode names that carry no information ("正片", "HD", …). */
    public static final Set placeholderLabels = qualityLabels;

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }
}
