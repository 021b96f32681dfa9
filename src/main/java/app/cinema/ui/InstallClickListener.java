/*
 * Handles a tap on the install or update button by reading the latest DownloadState from the
 * shared last reference and picking one of four paths. A FileRequest goes to
 * AppHelpers.installUpdate with its store. A Downloading state is ignored. A non-update hands the
 * download URL to UpdateManager.openUrl and closes the dialog unless autoInstall is set. An update
 * cancels any job and HTTP call recorded in UpdateManager's static fields, publishes a fresh
 * Downloading state to UpdateManager.updateStore and launches saveText for the URL.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InstallClickListener implements View.OnClickListener {
    /**
     * Shared mutable reference read at click time, so the listener acts on states set after it was
     * built.
     */
    public final Ref.ObjectRef last;
    public final boolean wasUpdate;
    public final j.h_2 activity;
    public final AppMeta meta;
    public final boolean autoInstall;
    public final j.f_2 dialog;
    public final Ref.BooleanRef autoInstallFlag;
    public final int taskId;
    public final Ref.BooleanRef waitingPermission;
    public final TextView statusText;

    public InstallClickListener(Ref.ObjectRef last, boolean wasUpdate,
                                j.h_2 activity, AppMeta meta,
                                boolean autoInstall, j.f_2 dialog,
                                Ref.BooleanRef autoInstallFlag, int taskId,
                                Ref.BooleanRef waitingPermission, TextView statusText) {
        this.last = last;
        this.wasUpdate = wasUpdate;
        this.activity = activity;
        this.meta = meta;
        this.autoInstall = autoInstall;
        this.dialog = dialog;
        this.autoInstallFlag = autoInstallFlag;
        this.taskId = taskId;
        this.waitingPermission = waitingPermission;
        this.statusText = statusText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef last = this.last;
        boolean wasUpdate = this.wasUpdate;
        j.h_2 activity = this.activity;
        AppMeta meta = this.meta;
        boolean autoInstall = this.autoInstall;
        j.f_2 dialog = this.dialog;
        Ref.BooleanRef autoInstallFlag = this.autoInstallFlag;
        int taskId = this.taskId;
        Ref.BooleanRef waitingPermission = this.waitingPermission;
        TextView status = this.statusText;
        Intrinsics.checkNotNullParameter(last, "$last");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(meta, "$meta");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(autoInstallFlag, "$autoInstall");
        Intrinsics.checkNotNullParameter(waitingPermission, "$waitingPermission");
        Intrinsics.checkNotNullParameter(status, "$status");
        DownloadState downloadState = (DownloadState) last.element;
        if (downloadState instanceof FileRequest) {
            AppHelpers.installUpdate(activity, waitingPermission, status,
                    ((FileRequest) downloadState).store);
            return;
        }
        if (downloadState instanceof Downloading) {
            return;
        }
        if (!wasUpdate) {
            UpdateManager.openUrl(activity, meta.download);
            if (autoInstall) {
                return;
            }
            dialog.dismiss();
            return;
        }
        // Set before the duplicate check below, so it turns on even when the click is then ignored
        // as a repeat.
        autoInstallFlag.element = true;
        String url = meta.download;
        Intrinsics.checkNotNullParameter(url, "url");
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = UpdateManager.updateStore;
        stateFlow.getClass();
        kotlinx.coroutines.internal.Symbol nullSymbol = W3.j_2.a;
        Object obj = stateFlow.getValue();
        // A value equal to the flow's null symbol becomes Java null, which fails every instanceof
        // test below.
        DownloadState current = (DownloadState) (obj == nullSymbol ? null : obj);
        S3.i0_2 runningJob = S3.i0_2.of(UpdateManager.currentJob);
        // the same download is already running
        if (runningJob != null && runningJob.a() && (current instanceof Downloading)
                && ((Downloading) current).id == taskId) {
            return;
        }
        // Prefers currentJob and falls back to updateJob; if both are null there is nothing to
        // cancel.
        S3.Z_2 job = S3.Z_2.of(UpdateManager.currentJob);
        if (job == null) {
            job = S3.Z_2.of(UpdateManager.updateJob);
        }
        if (job != null) {
            job.c(null);
        }
        okhttp3.Call call = UpdateManager.activeCall;
        if (call != null) {
            call.cancel();
        }
        // Published before the launch, so a second tap with the same taskId while the job is
        // active hits the early return above.
        stateFlow.setValue(new Downloading(taskId, 0L, -1L));
        final S3.Z_2 previous = job;
        kotlinx.coroutines.Job launched = UpdateManager.currentJob =
                S3.y_2.launch(UpdateManager.scope, null, 2,
                        (kotlin.jvm.functions.Function2) (scope, cont) -> SaveTextCoroutineKt.saveText(previous, url, taskId, (kotlin.coroutines.Continuation) cont), 1);
        // Cleared so the next tap finds the previous job only through currentJob.
        UpdateManager.updateJob = null;
        launched.start();
    }

}
