package core;

import android.app.Activity;

import app.cinema.ui.ErrorUtils;

/**
 * Forgets the last toast, so a message hidden by picture-in-picture may show again at once.
 */
public final class ToastQueue {
    private ToastQueue() {
    }

    public static void clear(Activity activity) {
        ErrorUtils.lastToastMessage = "";
        ErrorUtils.lastToastTime = 0L;
    }
}
