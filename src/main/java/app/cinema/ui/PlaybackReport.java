/*
 * Opens a playback feedback dialog. The summary line is built from the title in book-title marks
 * and the detail, joined by two spaces after filtering. The reason list is fixed, the note is
 * capped at 200, and submission goes to ReportSubmitAction.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;

/** 播放反馈面板。 */
public abstract class PlaybackReport {
    public static final List errorReasons = x3.k.d0(new String[]{"无法播放",
          "卡顿缓冲", "画质模糊", "音画不同步", "没有声音", "其他问题"});

    public static void show(j.h_2 activity, int sourceId, String title, String detail, String error) {
        // A finishing or destroyed activity cannot host a dialog, so the call does nothing.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        Iterable parts = x3.k.d0(new String[]{"《" + title + "》", detail});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (!R3.s_2.P((String) part)) {
                list.add(part);
            }
        }
        String summary = x3.j_2.u0(
              list,
              "  ",
              null, null, null,
              62);

        // When error passes the R3.s_2.P check, the first reason (index 0) is preselected;
        // otherwise -1 is passed.
        int initialIndex = !R3.s_2.P(error) ? 0 : -1;
        CinemaUtils.showReportDialog(activity, "播放反馈", summary,
              errorReasons, "补充说明（选填），如：第几分钟开始卡", 200, initialIndex,
              new ReportSubmitAction(activity, sourceId, title, detail, error));
    }
}
