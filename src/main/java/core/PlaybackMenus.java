package core;

import app.cinema.ui.PlaybackSettingsViews;

import java.util.List;

/**
 * The player menus' shared values: the sleep timer options and the speed label, as the settings
 * sheet (PlaybackSettingsViews) has them.
 */
public final class PlaybackMenus {
    /** Labels of the sleep options; SLEEP_MINUTES holds their minutes at the same index. */
    public static final List SLEEP_LABELS = PlaybackSettingsViews.SLEEP_OPTIONS;
    public static final int[] SLEEP_MINUTES = PlaybackSettingsViews.SLEEP_MINUTES;

    private PlaybackMenus() {
    }

    public static String formatSpeed(float speed) {
        return PlaybackSettingsViews.formatSpeed(speed);
    }
}
