/*
 * Zero-argument callback tied to one SoftInputPopup. Kind 0 dismisses the popup. Any other kind
 * drops the shared CinemaUtils.activityRef if it still refers to that popup. Both paths return
 * Unit.
 */
package app.cinema.ui;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPopupAction extends Lambda implements Function0 {
    public final int kind;
    public final SoftInputPopup target;

    public DismissPopupAction(SoftInputPopup softInputPopup, int kind) {
        super(0);
        this.kind = kind;
        this.target = softInputPopup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.dismissPopup();
                return Unit.INSTANCE;
            default:
                // Forget the shared reference only if it still points at this popup.
                Reference ref = CinemaUtils.activityRef;
                // The comparison is by identity, so a different popup instance never clears the
                // shared field.
                if ((ref != null ? (SoftInputPopup) ref.get() : null) == this.target) {
                    CinemaUtils.activityRef = null;
                }
                return Unit.INSTANCE;
        }
    }
}
