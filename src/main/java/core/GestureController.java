package core;

import android.app.Activity;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.cinema.ui.AppSettings;
import app.cinema.ui.GestureOptions;
import app.cinema.ui.PlayerGestureController;

/**
 * The player screen's gestures. The long-press 2x boost is a VIP feature: canBoostSpeed asks
 * AppSettings.isVipActive, and a refused boost runs onAdjust (the "VIP only" toast).
 */
public final class GestureController extends PlayerGestureController {
    /** The HUD view, hidden while no gesture runs. */
    public final View hudView;
    /** Tap and swipe-start hooks of the screen, and the HUD visibility listener. */
    public I3.a_2 onTap;
    public I3.a_2 onDoubleTap;
    public I3.l onSeekPreview;

    public GestureController(Activity activity, PlayerView playerView, View hud, GestureOptions options,
            I3.a_2 playerProvider, GestureHooks hooks, I3.a_2 onAdjust, View panel) {
        super(activity, playerView, hud, options, playerProvider, () -> AppSettings.isVipActive(), onAdjust, panel,
                hooks.dimViews);
        this.hudView = hud;
        // The hooks run through the names PlayerGestureListener calls.
        this.onGestureBegin = () -> {
            I3.a_2 tap = onTap;
            return tap != null ? tap.b() : kotlin.Unit.INSTANCE;
        };
        this.onGestureEnd = () -> {
            I3.a_2 swipe = onDoubleTap;
            return swipe != null ? swipe.b() : kotlin.Unit.INSTANCE;
        };
        this.onOverlayVisible = visible -> {
            I3.l preview = onSeekPreview;
            return preview != null ? preview.d(visible) : kotlin.Unit.INSTANCE;
        };
    }
}
