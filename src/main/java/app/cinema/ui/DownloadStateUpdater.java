/*
 * Drives an update dialog from a flow of DownloadState values. Each emitted state is narrowed to
 * this dialog's downloadId, stored in stateHolder, and then drawn into the progress bar, status
 * text and buttons. Every emit first resets the shared widgets: the later-button text, the hidden
 * fallback button, the enabled confirm button and the dialog's cancelability. Then one branch for
 * idle, downloading, file-ready or error overrides them. The file-ready branch starts installation
 * at most once for each time installFlag is set, and the error branch clears that flag.
 */
package app.cinema.ui;

import A3.Continuation;
import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import V3.FlowCollector;
import w3.Unit;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class DownloadStateUpdater implements FlowCollector {
    public final Button confirmButton;
    public final j.f_2 dialog;
    /**
     * Applied inverted: between downloads the dialog can be cancelled only while this is false.
     */
    public final boolean cancelable;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final boolean autoInstall;
    /**
     * One-shot install request, cleared when a FileRequest is handled and on error, so a repeated
     * FileRequest does not install again unless the flag is set anew.
     */
    public final BooleanRef installFlag;
    public final j.h_2 context;
    public final BooleanRef apkFlag;
    /**
     * Shared with the caller; it receives the narrowed state on every emit.
     */
    public final ObjectRef stateHolder;
    /**
     * Only states whose id (or code, for errors) equals this value are shown; all others are
     * treated as idle.
     */
    public final int downloadId;
    public final Button laterButton;
    public final Button fallbackButton;

    public DownloadStateUpdater(int downloadId, ObjectRef stateHolder, Button laterButton, Button fallbackButton, Button confirmButton, j.f_2 dialog, boolean cancelable, ProgressBar progressBar, TextView statusText, boolean autoInstall, BooleanRef installFlag, j.h_2 context, BooleanRef apkFlag) {
        this.downloadId = downloadId;
        this.stateHolder = stateHolder;
        this.laterButton = laterButton;
        this.fallbackButton = fallbackButton;
        this.confirmButton = confirmButton;
        this.dialog = dialog;
        this.cancelable = cancelable;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.autoInstall = autoInstall;
        this.installFlag = installFlag;
        this.context = context;
        this.apkFlag = apkFlag;
    }

    @Override // V3.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        DownloadState downloadState = (DownloadState) obj;
        boolean z = downloadState instanceof Downloading;
        IdleState idleState = IdleState.instance;
        int i = this.downloadId;
        // States of other downloads are shown as idle.
        if (z) {
            downloadState = ((Downloading) downloadState).id == i ? (Downloading) downloadState : idleState;
        } else if (downloadState instanceof FileRequest) {
            downloadState = ((FileRequest) downloadState).id == i ? (FileRequest) downloadState : idleState;
        } else if (downloadState instanceof CodedMessageException) {
            downloadState = ((CodedMessageException) downloadState).code == i ? (CodedMessageException) downloadState : idleState;
        } else {
            // Any other value must be the idle singleton; an unknown state type throws instead of
            // being shown.
            if (!Intrinsics.areEqual(downloadState, idleState)) {
                throw new M1.c_2();
            }
            downloadState = idleState;
        }
        // Stored before drawing so the holder reflects the state being rendered.
        this.stateHolder.element = downloadState;
        // Baseline applied on every emit; the branches below only override it, so values left by
        // the previous state are reset first.
        Button button = this.laterButton;
        if (button != null) {
            button.setText("以后再说");
        }
        Button button2 = this.fallbackButton;
        button2.setVisibility(View.GONE);
        Button button3 = this.confirmButton;
        button3.setEnabled(true);
        button3.setTextColor(-16725816);
        this.dialog.setCancelable(!this.cancelable);
        ProgressBar progressBar = this.progressBar;
        TextView textView = this.statusText;
        if (Intrinsics.areEqual(downloadState, idleState)) {
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            // The idle label depends on autoInstall: the update-now text when true, the
            // go-download text otherwise.
            button3.setText(this.autoInstall ? "立即更新" : "去下载");
        } else if (downloadState instanceof Downloading) {
            progressBar.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(-6710887);
            Downloading downloading = (Downloading) downloadState;
            long total = downloading.total;
            long downloaded = downloading.downloaded;
            // With a positive total the bar uses a 0–1000 scale and the text shows a percent. For
            // example, 5,000,000 of 20,000,000 gives 1000*5,000,000/20,000,000 = 250 for the bar
            // and 25 for the percent, each passed to the d_2 helpers with its bounds.
            if (total > 0) {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(com.bumptech.glide.d_2.k((int) ((1000 * downloaded) / downloading.total), 0, 1000));
                textView.setText("正在下载 " + com.bumptech.glide.d_2.l((100 * downloaded) / downloading.total, 0L, 100L) + "%（" + AppHelpers.formatMegabytes(downloaded) + " / " + AppHelpers.formatMegabytes(downloading.total) + "）");
            } else {
                // A zero or unknown total makes the bar indeterminate; the text shows the amount
                // received so far, or a connecting message while nothing has arrived.
                progressBar.setIndeterminate(true);
                textView.setText(downloaded > 0 ? "正在下载 ".concat(AppHelpers.formatMegabytes(downloaded)) : "正在连接下载服务器…");
            }
            // While downloading, the confirm button is disabled, the later button becomes a cancel
            // label and the dialog cannot be cancelled.
            button3.setText("下载中…");
            button3.setEnabled(false);
            button3.setTextColor(-6710887);
            if (button != null) {
                button.setText("取消");
            }
            this.dialog.setCancelable(false);
        } else if (downloadState instanceof FileRequest) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(false);
            progressBar.setProgress(1000);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(-10066330);
            textView.setText("新版本已下载好，点「安装」完成升级，收藏和观看记录都会保留");
            button3.setText("安装");
            // Cleared before installUpdate so a later emit of the same ready state does not start
            // the install again.
            if (this.installFlag.element) {
                this.installFlag.element = false;
                AppHelpers.installUpdate(this.context, this.apkFlag, textView, ((FileRequest) downloadState).store);
            }
        } else if (downloadState instanceof CodedMessageException) {
            // An error drops any pending install request; the fallback button is made visible only
            // in this branch.
            this.installFlag.element = false;
            progressBar.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.download_error));
            textView.setText(((CodedMessageException) downloadState).message);
            button3.setText("重试");
            button2.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
