/*
 * Replaces PlayerView's own controller timeout with a manual one: the built-in timeout and
 * animation are switched off, and a main-looper handler runs a ControlsHideTask check every 4000
 * ms that fades the controller and the views from viewsProvider to alpha 0 over 180 ms before
 * hiding. show, toggleControls and onUserInteraction restore full alpha and restart the countdown,
 * and fadeOut can also be called directly. After release sets disposed, show, toggleControls,
 * onUserInteraction, fadeOut and scheduleHide no longer show, fade or schedule anything.
 */
package app.cinema.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.media3.ui.PlayerView;

import app.callbacks.LambdaAdapter;

import com.brasatia.cinema.R;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ControlsVisibilityManager {

    public final PlayerView playerView;
    /**
     * Delay before each hide check, and also the interval at which the check re-posts while the
     * controls must stay up.
     */
    public final long hideDelayMs = 4000;
    public final Handler handler;
    public final ControlsHideTask hideTask;
    public boolean disposed;
    /**
     * Supplies extra views that fade and restore together with the controller; it is called afresh
     * on each fade, cancel and release, so the set may change between calls.
     */
    public Function0 viewsProvider;
    /**
     * Polled by each hide check; returning true keeps the controls up for another delay.
     */
    public Function0 onShown;
    /**
     * Receives true when the controller's visibility becomes 0 (View.VISIBLE) and false for any
     * other value.
     */
    public Function1 onVisibilityChanged;
    public boolean keepVisible;
    /**
     * True from the start of a fade until its end action hides the controller or cancelFadeOut
     * clears it; while set, fadeOut returns early, so a second fade cannot start.
     */
    public boolean fadingOut;

    public ControlsVisibilityManager(PlayerView playerView) {
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        this.playerView = playerView;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideTask = new ControlsHideTask(this, 0);
        this.viewsProvider = ConfigFactory.defaultValue;
        this.onShown = ConfigFactory.offFlag;
        this.onVisibilityChanged = DispatchFunction.CONSUME_BOOLEAN;
        // A timeout of 0 turns off the view's automatic hide, leaving hideTask as the only thing
        // that hides the controls.
        playerView.setControllerShowTimeoutMs(0);
        playerView.setControllerAnimationEnabled(false);
        playerView.setControllerVisibilityListener((androidx.media3.ui.PlayerView.ControllerVisibilityListener) visibility -> this.onVisibilityChanged.invoke(visibility == 0));
    }

    public final void cancelFadeOut() {
        this.fadingOut = false;
        // The fade flag is cleared first so that a pending end action will not hide the
        // controller, then the controller and each provided view get their animations cancelled
        // and full alpha back.
        View findViewById = this.playerView.findViewById(R.id.exo_controller);
        if (findViewById != null) {
            findViewById.animate().cancel();
            findViewById.setAlpha(1.0f);
        }
        Iterator it = ((Iterable) this.viewsProvider.invoke()).iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            view.animate().cancel();
            view.setAlpha(1.0f);
        }
    }

    public final void fadeOut() {
        if (this.disposed || this.fadingOut) {
            return;
        }
        PlayerView playerView = this.playerView;
        // Does nothing unless playerView.isControllerFullyVisible() holds. The pending hide check is removed so it cannot
        // start a second fade.
        if (playerView.isControllerFullyVisible()) {
            this.handler.removeCallbacks(this.hideTask);
            View findViewById = playerView.findViewById(R.id.exo_controller);
            // With no controller view there is nothing to animate, so it hides at once and leaves
            // fadingOut false.
            if (findViewById == null) {
                playerView.hideController();
                return;
            }
            this.fadingOut = true;
            findViewById.animate().cancel();
            findViewById.animate().alpha(0.0f).setDuration(180L).withEndAction(new ControlsHideTask(this, 1)).start();
            Iterator it = ((Iterable) this.viewsProvider.invoke()).iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                view.animate().cancel();
                view.animate().alpha(0.0f).setDuration(180L).start();
            }
        }
    }

    public final void onUserInteraction() {
        if (!this.disposed && this.playerView.isControllerFullyVisible()) {
            cancelFadeOut();
            scheduleHide();
        }
    }

    public final void release() {
        this.disposed = true;
        // Passing null removes every pending callback and message on this handler, including
        // hideTask and any re-post.
        this.handler.removeCallbacksAndMessages(null);
        View findViewById = this.playerView.findViewById(R.id.exo_controller);
        ViewPropertyAnimator animate = findViewById != null ? findViewById.animate() : null;
        if (animate != null) {
            animate.cancel();
        }
        // Any throwable from viewsProvider or the cancels is caught and discarded, so release
        // still returns normally after disposed is set.
        try {
            Iterator it = ((Iterable) this.viewsProvider.invoke()).iterator();
            while (it.hasNext()) {
                ((View) it.next()).animate().cancel();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** Shows the controls at full alpha and restarts the hide countdown. */
    public final void show() {
        if (this.disposed) {
            return;
        }
        cancelFadeOut();
        this.playerView.showController();
        scheduleHide();
    }

    /**
     * Removing before posting makes repeated calls restart the 4000 ms countdown instead of
     * queueing several checks.
     */
    public final void scheduleHide() {
        this.handler.removeCallbacks(this.hideTask);
        if (!this.disposed && this.playerView.isControllerFullyVisible()) {
            this.handler.postDelayed(this.hideTask, this.hideDelayMs);
        }
    }

    public final void toggleControls() {
        if (this.disposed) {
            return;
        }
        PlayerView playerView = this.playerView;
        // Nothing happens when the view does not use its controller; a fully visible controller is
        // kept and its countdown restarted rather than hidden.
        if (playerView.getUseController()) {
            if (playerView.isControllerFullyVisible()) {
                cancelFadeOut();
                scheduleHide();
            } else {
                show();
            }
        }
    }
}
