/*
 * Hides the owner's overlay in two steps: a kind 0 instance fades it to transparent over 160 ms,
 * then a kind 1 instance, run as the animation's end action, sets it GONE and reports false to
 * onOverlayVisible if that callback is set.
 */
package app.cinema.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FadeOutRunnable implements Runnable {
    public final int kind;
    public final PlayerGestureController owner;

    public FadeOutRunnable(PlayerGestureController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlayerGestureController owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.overlay.animate().alpha(0f).setDuration(160)
                        .withEndAction(new FadeOutRunnable(owner, 1)).start();
                break;
            }
            default: {
                PlayerGestureController owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.overlay.setVisibility(View.GONE);
                Function1 cb = owner.onOverlayVisible;
                // The visibility callback is optional; when it is null, hiding happens with no
                // notification.
                if (cb != null) {
                    cb.invoke(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
