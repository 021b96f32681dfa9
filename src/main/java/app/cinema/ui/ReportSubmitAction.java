/*
 * Submit callback for the playback feedback dialog. It receives the chosen reason index, the note
 * text and the dialog. It then launches a PlaybackFeedbackTask on the activity's scope, carrying
 * those values together with the source id, title, detail and error captured when the dialog was
 * opened.
 */
package app.cinema.ui;

import java.io.Serializable;

public final class ReportSubmitAction extends J3.i_2 implements I3.q_2 {
    public final j.h_2 activity;
    public final int sourceId;
    public final String title;
    public final String detail;
    public final String error;

    public ReportSubmitAction(j.h_2 componentActivity, int i, String str, String str2, String str3) {
        super(3);
        this.activity = componentActivity;
        this.sourceId = i;
        this.title = str;
        this.detail = str2;
        this.error = str3;
    }

    @Override
    public final Object g(Object obj, Serializable serializable, Object obj2) {
        // The arguments arrive in the order index, note string, dialog; the casts depend on that
        // order.
        int i = ((Number) obj).intValue();
        String str = (String) serializable;
        ChoiceInputDialog choiceInputDialog = (ChoiceInputDialog) obj2;
        androidx.lifecycle.p_2 f = androidx.lifecycle.U_2.f(this.activity);
        PlaybackFeedbackTask playbackFeedbackTask = new PlaybackFeedbackTask(this.sourceId, this.title, choiceInputDialog, this.activity, i, this.detail, this.error, str, null);
        S3.y_2.n(f, null, 0, playbackFeedbackTask, 3);
        // The returned value is the same for every call; the work happens in the launched task.
        return w3.h_2.a;
    }
}
