package app.cinema.ui;

import android.content.SharedPreferences;

/**
 * The settings as the message store reads them: the "brasatia" preferences and the key of the
 * current site line (AppSettings).
 */
public abstract class AppPrefs {

    public static SharedPreferences prefs() {
        return AppSettings.getPrefs();
    }

    public static String siteKey() {
        return AppSettings.getAccountKey();
    }

    /** False until the application object exists, when no preferences can be read yet. */
    public static boolean isInitialized() {
        try {
            return AppHolder.getApp() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
