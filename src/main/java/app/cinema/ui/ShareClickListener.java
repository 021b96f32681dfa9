/*
 * Click listener for the three buttons of an app-share bottom sheet, chosen by type: 0 copies the
 * download URL, 1 copies the share text, and any other value shares the text through
 * CinemaUtils.shareText. Each success records the same "share" event with StatTracker and
 * dismisses the sheet. The failure paths leave the sheet open and record nothing.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    public final int type;
    public final Context context;
    public final SharePayload payload;
    public final SafeBottomSheetDialog dialog;

    /**
     * This constructor always sets type 2, the share branch; the other constructor takes the type
     * explicitly, with its first two arguments in the reverse order.
     */
    public ShareClickListener(Context context, SharePayload sharePayload, SafeBottomSheetDialog bottomSheetDialog) {
        this.type = 2;
        this.context = context;
        this.payload = sharePayload;
        this.dialog = bottomSheetDialog;
    }

    public ShareClickListener(SharePayload sharePayload, Context context, SafeBottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.payload = sharePayload;
        this.context = context;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SharePayload sharePayload = this.payload;
                Intrinsics.checkNotNullParameter(sharePayload, "$payload");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_showAppShare");
                SafeBottomSheetDialog bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dlg");
                String str = sharePayload.url;
                // When R3.s_2.P holds for the URL, a toast says no download address is set in the
                // backend, and the sheet stays open.
                if (R3.s_2.P(str)) {
                    CinemaUtils2.showToast(context, "后台还没填写下载地址");
                    return;
                } else {
                    CinemaUtils.copyToClipboard(context, str, "下载链接已复制");
                    StatTracker.recordEvent("share", 0, 0, 0, "app", 30);
                    bottomSheetDialog.dismiss();
                    return;
                }
            case 1:
                SharePayload sharePayload2 = this.payload;
                Intrinsics.checkNotNullParameter(sharePayload2, "$payload");
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$this_showAppShare");
                SafeBottomSheetDialog bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dlg");
                // Copies the text with a toast telling the user to send it to a friend, who can
                // tap the link to download.
                CinemaUtils.copyToClipboard(context2, sharePayload2.text, "已复制，发给微信好友，点链接就能下载");
                StatTracker.recordEvent("share", 0, 0, 0, "app", 30);
                bottomSheetDialog2.dismiss();
                return;
            default:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "$this_showAppShare");
                SharePayload sharePayload3 = this.payload;
                Intrinsics.checkNotNullParameter(sharePayload3, "$payload");
                SafeBottomSheetDialog bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dlg");
                // The stat and the dismissal happen only when shareText returns true; otherwise
                // the sheet stays open.
                if (CinemaUtils.shareText(context3, sharePayload3.text, "发给朋友")) {
                    StatTracker.recordEvent("share", 0, 0, 0, "app", 30);
                    bottomSheetDialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
