/*
 * Handles a dialog's dismissal for one of three owners, chosen by kind: 0 for a CategoryFragment
 * filter sheet, 1 for a SoftInputPopup, anything else for an app.font.RequestBuilder. Each branch
 * casts owner and dialog to the types its kind expects, so a mismatched pair fails with
 * ClassCastException at dismissal. Each branch then drops the owner's reference to the dialog only
 * while that reference is still this dialog.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object owner;
    public final j.y_2 dialog;

    public DismissListener(Object owner, j.y_2 dialog, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) this.owner;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                SafeBottomSheetDialog sheetDialog = (SafeBottomSheetDialog) this.dialog;
                Intrinsics.checkNotNullParameter(sheetDialog, "$dialog");
                // The identity check means a newer sheet, opened after this one, is not forgotten
                // when the older one finishes dismissing.
                if (categoryFragment.filterDialog == sheetDialog) {
                    categoryFragment.filterDialog = null;
                    return;
                }
                return;
            case 1:
                SoftInputPopup softInputPopup = (SoftInputPopup) this.owner;
                Intrinsics.checkNotNullParameter(softInputPopup, "this$0");
                j.y_2 popupDialog = this.dialog;
                Intrinsics.checkNotNullParameter(popupDialog, "$d");
                // Steps run in this order: f is called on the activity's p_3 with the observer,
                // then the popup reference is cleared, then the anchor view is detached from its
                // parent. onDismissed's b runs last, and only if that field is set.
                softInputPopup.activity.p_3.f(softInputPopup.lifecycleObserver);
                if (softInputPopup.popup == popupDialog) {
                    softInputPopup.popup = null;
                }
                View view = softInputPopup.anchorView;
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                I3.a_2 onDismissed = softInputPopup.onDismissed;
                if (onDismissed != null) {
                    onDismissed.b();
                    return;
                }
                return;
            default:
                app.font.RequestBuilder holder = (app.font.RequestBuilder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                j.y_2 otherDialog = this.dialog;
                Intrinsics.checkNotNullParameter(otherDialog, "$d");
                ((j.h_2) holder.key).p_3.f((I1.c_2) holder.values);
                // All three holder fields are cleared together, and only when target still points
                // at this dialog.
                if (((j.y_2) holder.target) == otherDialog) {
                    holder.target = null;
                    holder.holder = null;
                    holder.extra = null;
                    return;
                }
                return;
        }
    }
}
