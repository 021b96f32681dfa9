package app.cinema.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's touch handling: PlayerGestureListener turns taps, double taps, long presses and
 * drags into play/pause, a 2x speed boost, seek, brightness and volume; this class holds the
 * state they share, shows the HUD (overlay) and finishes a gesture when the finger lifts.
 */
public class PlayerGestureController implements View.OnTouchListener {
    /** Known brightness maxima; a setting above the configured maximum takes the next one up. */
    public static final int[] SEEK_STEPS = {255, 1023, 2047, 4095, 16383, 65535};

    public final Activity activity;
    public final PlayerView playerView;
    /** The HUD: an icon, a progress bar and a text, shown while a gesture adjusts something. */
    public final View overlay;
    public final GestureOptions gestureOptions;
    /** Gives the current player, or null. */
    public final I3.a_2 playerProvider;
    /** Whether the long-press boost is allowed (a VIP feature). */
    public final I3.a_2 canBoostSpeed;
    /** Runs when a long press is refused. */
    public final I3.a_2 onBoostDenied;
    /** The panel shown during the speed boost, or null to use the HUD. */
    public final View rootView;
    /** Views pulsed in turn while the boost panel shows. */
    public final List<View> dimViews;
    public final AudioManager audioManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideOverlayTask = this::hideOverlay;
    public final int[] locationBuffer = new int[2];
    public final int touchSlop;
    public final int swipeMarginPx;
    public final GestureDetector detector;

    /** Single tap; when null the PlayerView toggles its controller. */
    public I3.a_2 onGestureBegin;
    /** Runs when a swipe starts. */
    public I3.a_2 onGestureEnd;
    /** Told when the HUD shows (true) or hides (false). */
    public I3.l onOverlayVisible;
    /** Tap while the screen is locked. */
    public I3.a_2 onLockedTap;
    /** Off while a restarted playback has not shown its stage yet: touches are then ignored. */
    public boolean enabled = true;
    public boolean locked;

    public SwipeGesture gestureMode = SwipeGesture.NONE;
    public boolean speedBoosted;
    public float savedSpeed = 1.0f;
    public long touchDownTime;
    public long seekTarget = -1L;
    public float dragStartValue;
    public int gestureStartValue;
    public ValueAnimator fadeAnimator;
    public boolean released;

    public PlayerGestureController(Activity activity, PlayerView playerView, View overlay, GestureOptions options,
            I3.a_2 playerProvider, I3.a_2 canBoostSpeed, I3.a_2 onBoostDenied, View rootView, List<View> dimViews) {
        this.activity = activity;
        this.playerView = playerView;
        this.overlay = overlay;
        this.gestureOptions = options;
        this.playerProvider = playerProvider;
        this.canBoostSpeed = canBoostSpeed;
        this.onBoostDenied = onBoostDenied;
        this.rootView = rootView;
        this.dimViews = dimViews != null ? dimViews : new ArrayList<>();
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.swipeMarginPx = (int) (24 * activity.getResources().getDisplayMetrics().density);
        this.detector = new GestureDetector(activity, new PlayerGestureListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) return false;
        if (released) {
            return false;
        }
        // While locked every touch is consumed; a tap only brings up the unlock button.
        if (locked) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                I3.a_2 tap = onLockedTap;
                if (tap != null) {
                    tap.b();
                }
            }
            return true;
        }
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            finishGesture(action == MotionEvent.ACTION_UP);
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    /**
     * Ends the running gesture: a seek drag seeks to its target, a boost goes back to the saved
     * speed, and the HUD hides shortly after.
     */
    public final void finishGesture(boolean commit) {
        SwipeGesture mode = gestureMode;
        gestureMode = SwipeGesture.NONE;
        if (mode == SwipeGesture.SEEK && commit && seekTarget >= 0L) {
            Object player = playerProvider.b();
            if (player instanceof Player) {
                ((Player) player).seekTo(seekTarget);
            }
        }
        seekTarget = -1L;
        if (speedBoosted) {
            speedBoosted = false;
            Object player = playerProvider.b();
            if (player instanceof Player) {
                ((Player) player).setPlaybackSpeed(savedSpeed);
            }
            ValueAnimator animator = fadeAnimator;
            if (animator != null) {
                animator.cancel();
            }
            fadeAnimator = null;
            for (View dim : dimViews) {
                dim.setAlpha(1.0f);
            }
            if (rootView != null) {
                rootView.animate().cancel();
                rootView.setVisibility(View.GONE);
            }
        }
        if (mode != SwipeGesture.NONE || overlay.getVisibility() == View.VISIBLE) {
            mainHandler.removeCallbacks(hideOverlayTask);
            mainHandler.postDelayed(hideOverlayTask, 500L);
        }
    }

    /**
     * Shows the HUD with an icon, a level (percent, or -1 for none) and a text.
     */
    public final void showOverlay(int iconRes, int percent, String text) {
        mainHandler.removeCallbacks(hideOverlayTask);
        ImageView icon = findChild(overlay, ImageView.class);
        if (icon != null) {
            icon.setImageResource(iconRes);
        }
        ProgressBar level = findChild(overlay, ProgressBar.class);
        if (level != null) {
            level.setVisibility(percent >= 0 ? View.VISIBLE : View.GONE);
            level.setProgress(Math.max(percent, 0));
        }
        TextView label = overlay instanceof TextView ? (TextView) overlay : findChild(overlay, TextView.class);
        if (label != null) {
            label.setText(text);
        }
        overlay.animate().cancel();
        overlay.setAlpha(1.0f);
        if (overlay.getVisibility() != View.VISIBLE) {
            overlay.setVisibility(View.VISIBLE);
            I3.l listener = onOverlayVisible;
            if (listener != null) {
                listener.d(Boolean.TRUE);
            }
        }
    }

    public final void hideOverlay() {
        if (overlay.getVisibility() == View.VISIBLE) {
            overlay.setVisibility(View.GONE);
            I3.l listener = onOverlayVisible;
            if (listener != null) {
                listener.d(Boolean.FALSE);
            }
        }
    }

    public final void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        ValueAnimator animator = fadeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        fadeAnimator = null;
        overlay.animate().cancel();
    }

    private static <T extends View> T findChild(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findChild(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
