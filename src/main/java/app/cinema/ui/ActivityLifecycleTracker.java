/*
 * Supplies two shared sets of activity lifecycle callbacks, each choosing its behaviour from a
 * variant number. Variant 0 runs when an activity starts: if that window's navigation bar is
 * translucent or light, it adjusts the bar. Any other variant, used by the second instance, keeps
 * app-wide state. On resume it records the task id of the activity in a static field of
 * NotifyEntryActivity. On start it passes the activity to BackgroundPlayback. On stop it lowers
 * BackgroundPlayback.activityCount. The other callbacks only check their arguments for null.
 */
package app.cinema.ui;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;

import com.brasatia.cinema.NotifyEntryActivity;

import A0.u_2;

import R.w0_2;
import R.x0_2;
import R.z0_2;

import f2.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Variant 0: handles the navigation bar when an activity starts.
     */
    public static final ActivityLifecycleTracker statusBarCallbacks = new ActivityLifecycleTracker(0);
    /**
     * Variant 1: records task ids and updates BackgroundPlayback state.
     */
    public static final ActivityLifecycleTracker taskTrackingCallbacks = new ActivityLifecycleTracker(1);
    /**
     * 0 picks the navigation-bar branch; any other value picks the default branch.
     */
    public final int variant;

    public ActivityLifecycleTracker(int i) {
        this.variant = i;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // NotifyEntryActivity itself and activities in picture-in-picture mode are
                // skipped, so noTaskId keeps the task of the last other activity that resumed.
                if ((activity instanceof NotifyEntryActivity) || (Build.VERSION.SDK_INT >= 26 && activity.isInPictureInPictureMode())) {
                    return;
                }
                NotifyEntryActivity.noTaskId = activity.getTaskId();
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Window window = activity.getWindow();
                int navigationBarColor = window.getNavigationBarColor();
                // translucent or light navigation bar
                if (Color.alpha(navigationBarColor) < 128 || ColorUtils.calculateLuminance(navigationBarColor) > 0.5d) {
                    // On API 26 and newer the bar colour is kept, and a window controller chosen
                    // by API level is called with true.
                    if (Build.VERSION.SDK_INT >= 26) {
                        View decorView = window.getDecorView();
                        u_2 viewController = new u_2(decorView);
                        int i = Build.VERSION.SDK_INT;
                        f_2 controller;
                        if (i >= 30) {
                            // On API 30 and newer the controller wraps the window's own insets
                            // controller, and the window is stored in its field e.
                            z0_2 insetsController = new z0_2(window.getInsetsController(), viewController);
                            controller = insetsController;
                            insetsController.e = window;
                        } else {
                            controller = i >= 26 ? new x0_2(window, viewController) : new w0_2(window, viewController);
                        }
                        controller.s(true);
                    } else {
                        // Below API 26, -16777216 is the ARGB value 0xFF000000, so the bar becomes
                        // opaque black.
                        window.setNavigationBarColor(-16777216);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Errors from BackgroundPlayback go to f_2.j so the lifecycle callback itself
                // never throws.
                try {
                    BackgroundPlayback.onActivityStopped(activity);
                    return;
                } catch (Throwable e) {
                    f_2.j(e);
                    return;
                }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                int count = BackgroundPlayback.activityCount;
                // The count is lowered only while it is positive, so it never goes below zero: a
                // count of 0 stays 0.
                if (count > 0) {
                    BackgroundPlayback.activityCount = count - 1;
                    return;
                }
                return;
        }
    }
}
