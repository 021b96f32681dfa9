package core;

import app.cinema.ui.PlaybackReport;

/**
 * The playback feedback sheet: a reason list and a note, sent with the title, line and episode.
 */
public final class ReportSheet {
    private ReportSheet() {
    }

    /** A non-blank reason preselects the first reason. */
    public static void show(j.h_2 activity, int vodId, String title, String subtitle, String reason) {
        PlaybackReport.show(activity, vodId, title, subtitle, reason);
    }
}
