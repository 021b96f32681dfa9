package ui.animation;

import android.view.View;

import app.cinema.ui.Downloading;
import app.cinema.ui.IdleState;
import app.cinema.ui.UpdateManager;
import kotlin.jvm.internal.Ref;

/**
 * The update dialog's negative button (tag 4, the only one used). While a download runs it reads
 * "取消" and cancels the download; otherwise it reads "以后再说" and runs the callback (which
 * remembers the skipped version). Either way the dialog closes and no install is awaited any more.
 */
public final class AnimatedButtonListener implements View.OnClickListener {
    public final Ref.ObjectRef state;
    public final Ref.BooleanRef awaitingPermission;
    public final I3.a_2 callback;
    public final j.f_2 dialog;
    public final int tag;

    public AnimatedButtonListener(Ref.ObjectRef state, Ref.BooleanRef awaitingPermission, I3.a_2 callback, j.f_2 dialog, int tag) {
        this.state = state;
        this.awaitingPermission = awaitingPermission;
        this.callback = callback;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        this.awaitingPermission.element = false;
        if (this.state.element instanceof Downloading) {
            kotlinx.coroutines.Job job = UpdateManager.currentJob;
            if (job != null) {
                job.cancel(null);
            }
            okhttp3.Call call = UpdateManager.activeCall;
            if (call != null) {
                call.cancel();
            }
            UpdateManager.updateStore.setValue(IdleState.instance);
        } else if (this.callback != null) {
            this.callback.b();
        }
        this.dialog.dismiss();
    }
}
