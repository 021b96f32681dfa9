/*
 * Reacts to a dialog being dismissed in one of three ways chosen by kind, casting target to the
 * type that branch expects: kind 0 releases a ReplyPanel's state, kind 1 clears a settings popup
 * reference, and any other value may close a PlayerActivity.
 */
package app.cinema.ui;

import android.content.DialogInterface;

import com.brasatia.cinema.PlayerActivity;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ReplyPanel replyPanel = (ReplyPanel) this.target;
                Intrinsics.checkNotNullParameter(replyPanel, "this$0");
                S3.i0_2 loadJob = replyPanel.loadJob;
                if (loadJob != null) {
                    loadJob.c(null);
                }
                // getClass() throws if panel is null, so a missing panel fails here; menuSheet is
                // cleared only while it still refers to this panel, so a newer sheet stays in
                // place.
                replyPanel.panel.getClass();
                CommentPanel commentPanel = replyPanel.panel;
                if (commentPanel.menuSheet == replyPanel) {
                    commentPanel.menuSheet = null;
                    break;
                }
                break;
            case 1:
                SafeBottomSheetDialog bottomSheetDialog = (SafeBottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Reference reference = PlaybackSettingsViews.popupRef;
                // A cleared or absent reference reads as null and never matches, so popupRef is
                // reset only while it still holds this dialog.
                if ((reference != null ? (SafeBottomSheetDialog) reference.get() : null) == bottomSheetDialog) {
                    PlaybackSettingsViews.popupRef = null;
                    break;
                }
                break;
            default:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // The activity closes only with no cast session and no pending restore, and while
                // it is not finishing, destroyed or in picture-in-picture.
                if (playerActivity.castSession == null && playerActivity.pendingCastRestore == null && !playerActivity.isFinishing() && !playerActivity.isDestroyed() && !playerActivity.isInPip()) {
                    playerActivity.bringTaskToFront();
                    playerActivity.finish();
                    break;
                }
                break;
        }
    }
}
