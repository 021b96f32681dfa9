/*
 * Turns touch gestures on a player view into playback actions, reading and writing shared state on
 * one PlayerGestureController. A double tap plays or pauses through Media3's Util helpers. A long
 * press, when allowed, sets speedBoosted, stores savedSpeed and shows a 2.0X indicator. A single
 * confirmed tap runs onGestureBegin or toggles the PlayerView controller. A scroll first fixes
 * gestureMode from its direction and start side and records a start value. Each later scroll event
 * then maps the finger offset into a seek target, window brightness or music volume, shown through
 * showOverlay. While speedBoosted is set, scrolls are ignored.
 */
package app.cinema.ui;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import java.util.Arrays;
import java.util.Locale;


import f2.f_2;

import m0.Z_2;

import p0.x_2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final PlayerGestureController controller;

  public PlayerGestureListener(PlayerGestureController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // playerProvider may yield null, in which case the double tap is not consumed.
    Z_2 ctrl = (Z_2) this.controller.playerProvider.b();
    if (ctrl == null) return false;
    // A non-null m() result consumes the tap without toggling anything.
    if (ctrl.m() != null) {
      return true;
    }
    // shouldShowPlayButton(ctrl, true) picks the direction: when the play button would show, the
    // play action runs, otherwise the pause action.
    if (androidx.media3.common.util.Util.shouldShowPlayButton(ctrl, true)) {
      androidx.media3.common.util.Util.handlePlayButtonAction(ctrl);
      this.controller.showOverlay(com.brasatia.cinema.R.drawable.icon_01a6, -1, "\u7ee7\u7eed\u64ad\u653e");
    } else {
      androidx.media3.common.util.Util.handlePauseButtonAction(ctrl);
      this.controller.showOverlay(com.brasatia.cinema.R.drawable.icon_01a4, -1, "\u5df2\u6682\u505c");
    }
    // Removing the pending hide first restarts the 600 ms countdown, so rapid double taps keep the
    // overlay up until 600 ms after the last one.
    this.controller.mainHandler.removeCallbacks(this.controller.hideOverlayTask);
    this.controller.mainHandler.postDelayed(this.controller.hideOverlayTask, 600L);
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // Returning true marks every touch as handled from its first event.
    return true;
  }

  @Override
  public final void onLongPress(MotionEvent e) {
    Z_2 ctrl;
    ViewPropertyAnimator animate;
    Intrinsics.checkNotNullParameter(e, "e");
    PlayerGestureController controller = this.controller;
    // All four conditions must hold. ctrl is only fetched once longPressSpeed is on and no swipe
    // mode is active.
    if (controller.gestureOptions.longPressSpeed && controller.gestureMode == SwipeGesture.NONE && (ctrl = (Z_2) controller.playerProvider.b()) != null && ctrl.o0()) {
      // canBoostSpeed is asked on each long press. When it yields false, onBoostDenied runs and no
      // state or overlay changes.
      if (!((Boolean) controller.canBoostSpeed.b()).booleanValue()) {
        controller.onBoostDenied.b();
        return;
      }
      // speedBoosted is set here, so onScroll declines every swipe while it stays true.
      controller.speedBoosted = true;
      controller.savedSpeed = ctrl.e().a;
      float speedX = 2.0f;
      ctrl.k(2.0f);
      controller.playerView.performHapticFeedback(0);
      View view = controller.rootView;
      // Without rootView the generic overlay is used instead. Locale.US keeps the text as 2.0X
      // with a dot, whatever the device locale.
      if (view == null) {
        controller.showOverlay(com.brasatia.cinema.R.drawable.icon_01a9, -1, String.format(Locale.US, "%.1fX \u500d\u901f\u64ad\u653e\u4e2d", Arrays.copyOf(new Object[]{Float.valueOf(speedX)}, 1)));
        return;
      }
      // The pending hide is cancelled, and a visible generic overlay is hidden with
      // onOverlayVisible told false, so it and the rootView indicator never show together.
      controller.mainHandler.removeCallbacks(controller.hideOverlayTask);
      animate = controller.overlay.animate();
      animate.cancel();
      if (controller.overlay.getVisibility() == View.VISIBLE) {
        controller.overlay.setVisibility(View.GONE);
        I3.l action = controller.onOverlayVisible;
        if (action != null) {
          action.d(Boolean.FALSE);
        }
      }
      TextView view2 = (TextView) view.findViewById(com.brasatia.cinema.R.id.view2);
      if (view2 != null) {
        view2.setText(String.format(Locale.US, "%.1fX \u500d\u901f\u64ad\u653e\u4e2d", Arrays.copyOf(new Object[]{Float.valueOf(speedX)}, 1)));
      }
      // Alpha is reset to 0 before the view becomes visible, so the 140 ms fade always starts from
      // transparent even if an earlier fade was cut short.
      view.animate().cancel();
      view.setAlpha(0.0f);
      view.setVisibility(View.VISIBLE);
      view.animate().alpha(1.0f).setDuration(140L).start();
      if (!controller.dimViews.isEmpty()) {
        // Any previous fadeAnimator is cancelled first, so only one repeating animator drives
        // dimViews. The new one runs from 0 to 3 over 900 ms and repeats without end.
        ValueAnimator prev = controller.fadeAnimator;
        if (prev != null) {
          prev.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 3.0f);
        animator.setDuration(900L);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new B1.e_2(6, controller));
        animator.start();
        controller.fadeAnimator = animator;
      }
    }
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    Intrinsics.checkNotNullParameter(e2, "e2");
    // A null first event gives no start point to measure from, so the scroll is not handled.
    if (e1 == null) {
      return false;
    }
    PlayerGestureController controller = this.controller;
    if (controller.speedBoosted) {
      return false;
    }
    // Deltas are measured from the gesture's first down event, not from the previous scroll event,
    // so each call recomputes the whole drag.
    float deltaX = e2.getX() - e1.getX();
    float deltaY = e2.getY() - e1.getY();
    // Until a mode is chosen, each scroll event re-runs this selection. Afterwards, events skip
    // straight to the per-mode update below.
    if (controller.gestureMode == SwipeGesture.NONE) {
      View root = controller.playerView.getRootView();
      // When the root has no size yet, the edge test is skipped.
      if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
        // Ignore swipes starting inside the system gesture areas
        Object insetsResult;
        try {
          R.v0_2 rootWindowInsetsCompat = R.G_2.a(controller.playerView);
          insetsResult = rootWindowInsetsCompat != null ? rootWindowInsetsCompat.a.f(48) : null;
        } catch (Throwable th) {
          insetsResult = f_2.j(th);
        }
        // A w3.c_2 result or a null compat object leaves gestureInsets null, so only swipeMarginPx
        // bounds each edge.
        J.c_2 gestureInsets = (J.c_2) (insetsResult instanceof w3.c_2 ? null : insetsResult);
        int[] position = controller.locationBuffer;
        controller.playerView.getLocationInWindow(position);
        // The touch position in window coordinates is the view's window offset plus the start
        // point inside the view.
        float touchX = position[0] + e1.getX();
        float touchY = position[1] + e1.getY();
        // Each edge band is the larger of its inset and swipeMarginPx. For example, with a left
        // inset of 0 and swipeMarginPx of 24, a drag starting at window x 10 is rejected.
        float leftEdge = Math.max(gestureInsets != null ? gestureInsets.a : 0, controller.swipeMarginPx);
        float topEdge = Math.max(gestureInsets != null ? gestureInsets.b : 0, controller.swipeMarginPx);
        float rightEdge = Math.max(gestureInsets != null ? gestureInsets.c : 0, controller.swipeMarginPx);
        float bottomEdge = Math.max(gestureInsets != null ? gestureInsets.d : 0, controller.swipeMarginPx);
        if (touchX < leftEdge || touchY < topEdge || touchX > root.getWidth() - rightEdge || touchY > root.getHeight() - bottomEdge) {
          return false;
        }
      }
      // Below touchSlop on both axes the drag stays undecided, and the next event tries again.
      if (Math.abs(deltaX) < controller.touchSlop && Math.abs(deltaY) < controller.touchSlop) return false;
      // Horizontal dominance selects SEEK. Otherwise the start side decides: the left half gives
      // BRIGHTNESS and the right half VOLUME. Equal deltas count as vertical.
      controller.gestureMode = Math.abs(deltaX) > Math.abs(deltaY) ? SwipeGesture.SEEK : e1.getX() < ((float) controller.playerView.getWidth()) / 2.0f ? SwipeGesture.BRIGHTNESS : SwipeGesture.VOLUME;
      GestureOptions options = controller.gestureOptions;
      // A mode turned off in gestureOptions falls back to NONE, so the drag is dropped rather than
      // redirected to another mode.
      if (controller.gestureMode == SwipeGesture.SEEK && !options.seek) {
        controller.gestureMode = SwipeGesture.NONE;
      }
      if (controller.gestureMode == SwipeGesture.BRIGHTNESS && !options.brightness) {
        controller.gestureMode = SwipeGesture.NONE;
      }
      if (controller.gestureMode == SwipeGesture.VOLUME && !options.volume) {
        controller.gestureMode = SwipeGesture.NONE;
      }
      if (controller.gestureMode == SwipeGesture.NONE) {
        return false;
      }
      // The start value is captured once per drag, so later events apply their whole offset to it.
      int index = controller.gestureMode.ordinal();
      if (index == 1) {
        Z_2 ctrl = (Z_2) controller.playerProvider.b();
        // touchDownTime holds the L0() value at the moment seeking begins, or 0 when there is no
        // player object.
        controller.touchDownTime = ctrl == null ? 0L : ctrl.L0();
      } else if (index == 2) {
        // A window brightness of 0 or more is an explicit override and is used directly as the
        // start value.
        float f4 = controller.activity.getWindow().getAttributes().screenBrightness;
        if (!(f4 >= 0.0f)) {
          // No window override: derive the start value from the system brightness setting
          Object settingResult;
          try {
            settingResult = Settings.System.getInt(controller.activity.getContentResolver(), "screen_brightness", -1);
          } catch (Throwable th2) {
            settingResult = f_2.j(th2);
          }
          Integer fallback = -1;
          int current = ((Number) (settingResult instanceof w3.c_2 ? fallback : settingResult)).intValue();
          // A failed or negative system reading starts the drag at 0.5.
          if (current < 0) {
            f4 = 0.5f;
          } else {
            Object maxResult;
            try {
              Resources systemResources = Resources.getSystem();
              int identifier = systemResources.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
              // An identifier of 0 means the platform resource was not found, and is handled like
              // a failure.
              maxResult = identifier != 0 ? systemResources.getInteger(identifier) : 0;
            } catch (Throwable th3) {
              maxResult = f_2.j(th3);
            }
            if (maxResult instanceof w3.c_2) {
              maxResult = 0;
            }
            // Non-positive maxima fall back to 255. For example, a setting of 128 with no config
            // value starts at 128 / 255, about 0.50, before d_2.j with 0.02 and 1.0.
            Integer configMax = (Integer) (((Number) maxResult).intValue() <= 0 ? null : maxResult);
            int maxBrightness;
            if (configMax != null) {
              maxBrightness = configMax;
            } else {
              maxBrightness = 255;
            }
            // When the reading exceeds the maximum, the divisor becomes the first of the six
            // SEEK_STEPS entries at or above it, or the reading itself if none is, so the ratio
            // stays at most 1.
            if (current > maxBrightness) {
              int[] iArr = PlayerGestureController.SEEK_STEPS;
              int i = 0;
              Integer step;
              while (true) {
                if (i >= 6) {
                  step = null;
                  break;
                }
                int candidate = iArr[i];
                if (candidate >= current) {
                  step = candidate;
                  break;
                }
                i++;
              }
              if (step != null) {
                maxBrightness = step;
              } else {
                maxBrightness = current;
              }
            }
            f4 = com.bumptech.glide.d_2.j((float) current / maxBrightness, 0.02f, 1.0f);
          }
        }
        controller.dragStartValue = f4;
      } else if (index == 3) {
        // Stream 3 is AudioManager.STREAM_MUSIC, and its level at drag start is the base for later
        // volume changes.
        controller.gestureStartValue = controller.audioManager.getStreamVolume(3);
      }
      // onGestureEnd is invoked once per drag, just after a mode is chosen and before the first
      // update.
      I3.a_2 callback = controller.onGestureEnd;
      if (callback != null) {
        callback.b();
      }
    }
    int index2 = controller.gestureMode.ordinal();
    if (index2 == 1) {
      Z_2 ctrl2 = (Z_2) controller.playerProvider.b();
      if (ctrl2 == null) {
        return true;
      }
      // With no player object, or a non-positive V() value, the seek gesture is consumed but
      // nothing changes.
      long total = ctrl2.V();
      if (total <= 0L) {
        return true;
      }
      long duration = total;
      // seekRange starts from a twentieth of the duration, with bounds of 60000 and 300000 ms. For
      // example, a 2400000 ms title gives 120000, so a drag across half the view width moves the
      // target 60000 ms from touchDownTime.
      long seekRange = com.bumptech.glide.d_2.l(duration / 20, 60000L, 300000L);
      controller.seekTarget = com.bumptech.glide.d_2.l(controller.touchDownTime + ((long) ((deltaX / controller.playerView.getWidth()) * ((float) seekRange))), 0L, duration);
      long delta = controller.seekTarget - controller.touchDownTime;
      // Sign and icon follow the offset from the start position, and zero counts as forward.
      int icon = delta >= 0 ? com.brasatia.cinema.R.drawable.icon_01a9 : com.brasatia.cinema.R.drawable.icon_01a8;
      String sign = delta >= 0 ? "+" : "-";
      String stringBuilder = sign + CinemaUtils2.formatDuration(Math.abs(delta)) + "\n" + CinemaUtils2.formatDuration(controller.seekTarget) + " / " + CinemaUtils2.formatDuration(duration);
      // The percent is progress through the title: a target of 1800000 in a 3600000 duration gives
      // 50.
      controller.showOverlay(icon, (int) ((controller.seekTarget * 100) / duration), stringBuilder);
      return true;
    } else if (index2 != 2) {
      if (index2 == 3) {
        Object maxVolumeResult;
        try {
          maxVolumeResult = controller.audioManager.getStreamMaxVolume(3);
        } catch (Throwable th5) {
          maxVolumeResult = f_2.j(th5);
        }
        if (maxVolumeResult instanceof w3.c_2) {
          maxVolumeResult = 0;
        }
        int maxVolume = ((Number) maxVolumeResult).intValue();
        // A failed lookup leaves maxVolume at 0, which skips the update, as does a view height of
        // 0.
        if (maxVolume > 0 && controller.playerView.getHeight() > 0) {
          // Dragging up (negative deltaY) raises the volume. For example, with start 5 and maximum
          // 15, an upward drag of half the view height gives 5 + 7.5, truncated to 12 and passed
          // to d_2.k with 0 and 15, shown as 80 percent.
          int volume = com.bumptech.glide.d_2.k((int) (controller.gestureStartValue - ((deltaY / controller.playerView.getHeight()) * ((float) maxVolume))), 0, maxVolume);
          try {
            controller.audioManager.setStreamVolume(3, volume, 0);
          } catch (Throwable th6) {
            // A failed volume change is swallowed, and the overlay still shows the requested
            // level.
            f_2.j(th6);
          }
          int percent = (volume * 100) / maxVolume;
          int icon = volume == 0 ? com.brasatia.cinema.R.drawable.icon_01ad : com.brasatia.cinema.R.drawable.icon_01ac;
          String str2 = volume == 0 ? "\u9759\u97f3" : B.i_2.g(percent, "\u97f3\u91cf ", "%");
          controller.showOverlay(icon, percent, str2);
        }
      }
    } else {
      View view = controller.playerView;
      // Brightness moves by the drag's fraction of the view height. For example, start 0.40 with
      // an upward quarter-height drag gives 0.65 before d_2.j with 0.02 and 1.0, shown as 65
      // percent.
      float brightness = com.bumptech.glide.d_2.j(controller.dragStartValue - (deltaY / view.getHeight()), 0.02f, 1.0f);
      WindowManager.LayoutParams attr = controller.activity.getWindow().getAttributes();
      // Only this activity's window changes; the system brightness setting is left as it is.
      attr.screenBrightness = brightness;
      controller.activity.getWindow().setAttributes(attr);
      int percent = (int) (brightness * 100);
      controller.showOverlay(com.brasatia.cinema.R.drawable.icon_019a, percent, B.i_2.g(percent, "\u4eae\u5ea6 ", "%"));
    }
    return true;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
    PlayerGestureController controller = this.controller;
    // When onGestureBegin is set, it replaces the default controller toggle entirely.
    I3.a_2 action = controller.onGestureBegin;
    if (action != null) {
      action.b();
    } else {
      PlayerView view = controller.playerView;
      if (view.isControllerFullyVisible()) {
        view.hideController();
      } else {
        view.showController();
      }
    }
    return true;
  }
}
