/*
 * Runs one comment action, chosen by mode, when b() is called: 0 deletes the comment, 1 starts a
 * reply, 2 copies the text, 3 opens a report dialog, and any other value asks for confirmation
 * first. The confirmation path builds a new CommentAction with mode 0. So a confirmed delete
 * passes through the same finishing and duplicate checks as a direct one. Every branch returns the
 * shared unit value.
 */
package app.cinema.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

public final class CommentAction extends J3.i_2 implements I3.a_2 {
    public final int mode;
    public final CommentPanel viewModel;
    public final Comment comment;

    public CommentAction(CommentPanel viewModel, Comment comment, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.comment = comment;
    }

    @Override
    public final Object b() {
        Object result;
        switch (this.mode) {
            case 0:
                CommentPanel viewModel = this.viewModel;
                // Once the panel is finishing, nothing is queued and the id is not recorded.
                if (!viewModel.isFinishing()) {
                    Comment comment = this.comment;
                    // only start one delete request per comment
                    if (viewModel.unusedIds.add(comment.commentId)) {
                        // The delete runs as a coroutine launched in a scope taken from the
                        // panel's activity, so b() returns at once.
                        S3.y_2.n(androidx.lifecycle.U_2.f(viewModel.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> ItemDeleterKt.deleteItem(viewModel, comment, (kotlin.coroutines.Continuation) cont), 3);
                    }
                }
                return w3.h_2.a;
            case 1:
                this.viewModel.replyTo(this.comment);
                return w3.h_2.a;
            case 2:
                Comment comment2 = this.comment;
                Context context = this.viewModel.activity;
                Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                // If the clipboard service is missing or of an unexpected type, the copy is
                // skipped with no toast.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                kotlin.Unit unit = w3.h_2.a;
                if (clipboardManager != null) {
                    // A throw from setPrimaryClip is caught and turned into a failure value, so
                    // the confirmation toast appears only after a successful copy.
                    try {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("comment", comment2.content));
                        result = unit;
                    } catch (Throwable th) {
                        result = f2.f_2.j(th);
                    }
                    if (!(result instanceof w3.c_2)) {
                        CinemaUtils2.showToast(context, "已复制");
                    }
                }
                return unit;
            case 3:
                CommentPanel viewModel2 = this.viewModel;
                if (!viewModel2.isFinishing()) {
                    // Reporting requires a logged-in user. Otherwise a toast is shown and
                    // loginRequired is invoked instead of opening the dialog.
                    if (!CinemaUtils.isLoggedIn()) {
                        CinemaUtils2.showToast(viewModel2.activity, "登录后才能举报");
                        viewModel2.loginRequired.b();
                    } else {
                        SubmitNoteAction submitNoteAction = new SubmitNoteAction(viewModel2, this.comment);
                        List list = CommentPanel.REPORT_REASONS;
                        // The dialog lists REPORT_REASONS and is given a SubmitNoteAction bound to
                        // this panel and comment.
                        CinemaUtils.showReportDialog(viewModel2.activity, "举报评论", "选择举报原因，我们会尽快处理", list, "补充说明（选填）", 100, -1, submitNoteAction);
                    }
                }
                return w3.h_2.a;
            default:
                CommentPanel viewModel3 = this.viewModel;
                viewModel3.getClass();
                // Mode 0 makes the confirm callback go through the first case, with its finishing
                // check and once-per-id guard.
                CommentAction commentAction = new CommentAction(viewModel3, this.comment, 0);
                CinemaUtils.showConfirmDialog(viewModel3.activity, "删除这条评论？", "删除", null, commentAction);
                return w3.h_2.a;
        }
    }
}
