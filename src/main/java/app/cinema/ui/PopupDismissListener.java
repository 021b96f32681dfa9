/*
 * Routes a dialog's dismiss back to its SoftInputPopup owner; the kind field picks the behaviour,
 * and any kind but 1 throws.
 */
package app.cinema.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener of SoftInputPopup's dialog, chosen by kind. Kind 1 clears the popup, removes
 * the lifecycle observer and runs onDismissed.
 */
public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final SoftInputPopup owner;
    public final j.y_2 dialog;
    public final int kind;

    public PopupDismissListener(SoftInputPopup owner, j.y_2 dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 1: {
                SoftInputPopup popup = this.owner;
                // The owner's popup is cleared only if it is still this dialog, so dismissing an
                // older dialog after a newer one was shown keeps the newer one tracked.
                if (popup.popup == this.dialog) {
                    popup.popup = null;
                }
                popup.activity.p_3.f(popup.lifecycleObserver);
                I3.a_2 onDismissed = popup.onDismissed;
                if (onDismissed != null) {
                    onDismissed.b();
                }
                return;
            }
            default:
                // Any kind other than 1 fails loudly on the first dismiss rather than being
                // ignored.
                throw new IllegalStateException("PopupDismissListener kind " + this.kind);
        }
    }
}
