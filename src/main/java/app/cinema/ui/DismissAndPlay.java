/*
 * Callback taking an int that it ignores: it dismisses the stored bottom sheet and, if the
 * activity is still alive, opens the SkipSegments skip dialog with the player supplied by the
 * dialog field and a completion callback built from onDone.
 */
package app.cinema.ui;

import android.app.Activity;

public final class DismissAndPlay extends J3.i_2 implements I3.l {
    public final SafeBottomSheetDialog playerProvider;
    public final j.h_2 activity;
    public final SkipSegments skip;
    public final I3.a_2 dialog;
    public final I3.a_2 onDone;

    public DismissAndPlay(SafeBottomSheetDialog loadingDialog, j.h_2 componentActivity, SkipSegments skipSegments, DetailActionLambda detailActionLambda, DetailActionLambda detailActionLambda2) {
        super(1);
        this.playerProvider = loadingDialog;
        this.activity = componentActivity;
        this.skip = skipSegments;
        this.dialog = detailActionLambda;
        this.onDone = detailActionLambda2;
    }

    @Override
    public final Object d(Object obj) {
        ((Number) obj).intValue();
        this.playerProvider.dismiss();
        Activity activityRef = this.activity;
        // A finishing or destroyed activity gets no new dialog; the sheet has already been
        // dismissed in every case.
        if (!activityRef.isFinishing() && !activityRef.isDestroyed()) {
            m0.Z_2 player = (m0.Z_2) this.dialog.b();
            b4.p_2 callback = new b4.p_2((DetailActionLambda) this.onDone, 1);
            this.skip.showSkipDialog(activityRef, player, false, callback::b);
        }
        return w3.h_2.a;
    }
}
