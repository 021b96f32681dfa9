/*
 * Hosts content inside a bottom sheet container inflated from design_bottom_sheet_dialog, with the
 * sheet driven by a BottomSheetBehavior. ensureContainer builds the container, the behavior, the
 * callback registration and the f2.m_2 helper lazily; setContentView (through wrapInContainer),
 * getBehavior and cancel all trigger it, so those fields stay null until one of them runs. The
 * constructor walks the context chain to find the hosting Activity and, when it is an
 * androidx.lifecycle.v_2, passes lifecycleObserver to its lifecycle; dismiss hands the same
 * observer to lifecycle.f. The cancelable flag is mirrored into the behavior's hideable setting
 * and into the helper's back handling, both on attach and whenever it changes.
 */
package app.cinema.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

class SafeBottomSheetDialog extends j.y_2 {
    public BottomSheetBehavior behavior;
    public final Q2.h_2 bottomSheetCallback;
    public f2.m_2 dismissHelper;
    public Q2.i_2 edgeToEdgeCallback;
    public FrameLayout bottomSheet;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout rootLayout;
    /**
     * Read once in the constructor from the theme attribute enableEdgeToEdge; it is false when the
     * theme does not set it.
     */
    public final boolean edgeToEdgeEnabled;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /**
     * Becomes true the first time setCanceledOnTouchOutside is called, whatever value is passed,
     * and is never reset here.
     */
    public boolean canceledOnTouchOutsideSet;
    /**
     * The first Activity found while unwrapping the constructor's context, or null when the chain
     * ends at a non-wrapper context first.
     */
    public final Activity activity;
    public final I1.c_2 lifecycleObserver;

    public SafeBottomSheetDialog(Context context, int theme) {
        // The theme is resolved before super runs, so a theme argument of 0 still gives the base
        // dialog a real style.
        super(context, SafeBottomSheetDialog.resolveTheme(context, theme));
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        this.bottomSheetCallback = new Q2.h_2(this);
        e().requestWindowFeature(1);
        // The attribute is read from the dialog's own context, which already carries the resolved
        // theme, and the TypedArray is recycled right after use.
        TypedArray edgeToEdgeAttrs = getContext().getTheme().obtainStyledAttributes(new int[]{com.brasatia.cinema.R.attr.enableEdgeToEdge});
        this.edgeToEdgeEnabled = edgeToEdgeAttrs.getBoolean(0, false);
        edgeToEdgeAttrs.recycle();
        // Unwrap the context to find the hosting activity, if any
        Object object = context;
        // The loop stops at the first Activity in the chain, so an Activity wrapped in further
        // ContextWrappers is still found.
        while (object instanceof ContextWrapper) {
            if (object instanceof Activity) {
                break;
            }
            object = ((ContextWrapper) object).getBaseContext();
        }
        Activity activity = object instanceof Activity ? (Activity) object : null;
        this.activity = activity;
        this.lifecycleObserver = new I1.c_2(3, this);
        // Without a lifecycle owner or a lifecycle the constructor returns early and
        // lifecycleObserver is created but never passed to any lifecycle.
        androidx.lifecycle.v_2 owner = activity instanceof androidx.lifecycle.v_2 ? (androidx.lifecycle.v_2) activity : null;
        if (owner == null) {
            return;
        }
        androidx.lifecycle.x_2 lifecycle = owner.l();
        if (lifecycle == null) {
            return;
        }
        lifecycle.a(this.lifecycleObserver);
    }

    private static int resolveTheme(Context context, int theme) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A non-zero theme is used as given; for 0 the bottomSheetDialogTheme attribute is looked
        // up, and when the theme doesn't define it the result is
        // Theme_Design_Light_BottomSheetDialog.
        if (theme != 0) {
            return theme;
        }
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(com.brasatia.cinema.R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId : com.brasatia.cinema.R.style.Theme_Design_Light_BottomSheetDialog;
    }

    // Dismisses the dialog once the hosting activity is destroyed
    public static void onLifecycleEvent(SafeBottomSheetDialog this$0, androidx.lifecycle.v_2 owner, androidx.lifecycle.m_2 event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only ON_DESTROY while the dialog is still showing leads to a dismiss; every other event,
        // or a dialog already closed, is ignored.
        if (event != androidx.lifecycle.m_2.ON_DESTROY || !this$0.isShowing()) {
            return;
        }
        try {
            // superDismiss goes straight to the base dismiss and skips this class's dismiss, so
            // this path does not reach lifecycle.f; any Throwable goes to f2.f_2.j instead of
            // propagating.
            this$0.superDismiss();
        } catch (Throwable th) {
            f2.f_2.j(th);
        }
    }

    @Override
    public final void cancel() {
        // The result is discarded; the call only forces ensureContainer to run before the base
        // cancel.
        this.getBehavior();
        super.cancel();
    }

    @Override
    public final void dismiss() {
        androidx.lifecycle.x_2 lifecycle;
        Activity activity = this.activity;
        androidx.lifecycle.v_2 owner = activity instanceof androidx.lifecycle.v_2 ? (androidx.lifecycle.v_2) activity : null;
        if (owner != null && (lifecycle = owner.l()) != null) {
            lifecycle.f(this.lifecycleObserver);
        }
        // Only when the activity is already destroyed is the base dismiss wrapped so a failure
        // there goes to f2.f_2.j; otherwise exceptions propagate as usual.
        if (activity != null && activity.isDestroyed()) {
            try {
                super.dismiss();
            } catch (Throwable th) {
                f2.f_2.j(th);
            }
        }
        else {
            super.dismiss();
        }
    }

    public final void ensureContainer() {
        // The null check on rootLayout makes this run at most once, so the callback is added to
        // the behavior only a single time.
        if (rootLayout == null) {
            rootLayout = (FrameLayout) View.inflate(getContext(), com.brasatia.cinema.R.layout.design_bottom_sheet_dialog, null);
            coordinatorLayout = (CoordinatorLayout) rootLayout.findViewById(com.brasatia.cinema.R.id.coordinator);
            FrameLayout bottomSheet = (FrameLayout) rootLayout.findViewById(com.brasatia.cinema.R.id.design_bottom_sheet);
            this.bottomSheet = bottomSheet;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            this.behavior = behavior;
            Q2.h_2 bottomSheetCallback = this.bottomSheetCallback;
            behavior.addBottomSheetCallback(bottomSheetCallback);
            // The behavior must exist before hideable is set and before the helper is built from
            // it, which is why these steps follow BottomSheetBehavior.from.
            this.behavior.setHideable(this.cancelable);
            this.dismissHelper = new f2.m_2(this.behavior, this.bottomSheet);
        }
    }

    /**
     * Lazily creates the container on first use, so callers never receive null unless the layout
     * lacks the design_bottom_sheet view.
     */
    public final BottomSheetBehavior getBehavior() {
        if (this.behavior == null) {
            this.ensureContainer();
        }
        BottomSheetBehavior behavior = this.behavior;
        return behavior;
    }

    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams layoutParams) {
        this.ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) rootLayout.findViewById(com.brasatia.cinema.R.id.coordinator);
        // A non-zero resource is inflated only when no view was passed, using the coordinator for
        // layout params without attaching; callers must supply either a view or a non-zero
        // resource, since addView needs a view.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        // When edge-to-edge is enabled, an A0.u_2 built from this dialog is passed to R.F_2.u
        // together with the sheet.
        if (this.edgeToEdgeEnabled) {
            FrameLayout frameLayout = this.bottomSheet;
            A0.u_2 insetsListener = new A0.u_2(24, this);
            R.F_2.u(frameLayout, insetsListener);
        }
        // Clearing the sheet first means each setContentView call replaces earlier content instead
        // of stacking views.
        this.bottomSheet.removeAllViews();
        if (layoutParams == null) {
            this.bottomSheet.addView(view);
        }
        else {
            this.bottomSheet.addView(view, layoutParams);
        }
        // The touch_outside view, the sheet's accessibility delegate and the sheet's touch
        // listener are reset on every call, each built from this dialog or a fixed argument.
        coordinator.findViewById(com.brasatia.cinema.R.id.touch_outside).setOnClickListener(new B1.V_2(1, this));
        ViewCompat.setAccessibilityDelegate(this.bottomSheet, new Q2.f_2(0, this));
        this.bottomSheet.setOnTouchListener(new Q2.g_2(0));
        return rootLayout;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        if (window != null) {
            // Content goes edge-to-edge only when the theme enabled it and the navigation bar
            // color is not fully opaque; with alpha 255 both layouts keep fitsSystemWindows true.
            boolean drawEdgeToEdge = this.edgeToEdgeEnabled && Color.alpha(window.getNavigationBarColor()) < 255;
            FrameLayout frameLayout = this.rootLayout;
            if (frameLayout != null) {
                frameLayout.setFitsSystemWindows(!drawEdgeToEdge);
            }
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!drawEdgeToEdge);
            }
            com.bumptech.glide.e_2.z(window, !drawEdgeToEdge);
            Q2.i_2 edgeToEdgeCallback = this.edgeToEdgeCallback;
            if (edgeToEdgeCallback != null) {
                edgeToEdgeCallback.e(window);
            }
        }
        // When cancelable, backDelegate.b receives the helper's r and s fields; otherwise
        // backDelegate.c receives s; without a helper or delegate nothing happens.
        f2.m_2 dismissHelper = this.dismissHelper;
        if (dismissHelper != null) {
            boolean cancelable = this.cancelable;
            View sheetView = (View) dismissHelper.s;
            c3.d_2 backDelegate = (c3.d_2) dismissHelper.q;
            if (cancelable) {
                if (backDelegate != null) {
                    backDelegate.b((com.google.android.material.motion.MaterialBackHandler) dismissHelper.r, sheetView, false);
                }
            } else if (backDelegate != null) {
                backDelegate.c(sheetView);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.getWindow();
        if (window != null) {
            // Status bar color 0 is fully transparent; the top-bit flag lets the window draw
            // system bar backgrounds, and -1 by -1 is MATCH_PARENT in both directions.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Reverses the attach step: edgeToEdgeCallback.e receives null and backDelegate.c receives
        // the sheet view.
        Q2.i_2 edgeToEdgeCallback = this.edgeToEdgeCallback;
        if (edgeToEdgeCallback != null) {
            edgeToEdgeCallback.e(null);
        }
        f2.m_2 dismissHelper = this.dismissHelper;
        if (dismissHelper != null) {
            c3.d_2 backDelegate = (c3.d_2) dismissHelper.q;
            if (backDelegate != null) {
                backDelegate.c((View) dismissHelper.s);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.behavior;
        // State 5 is hidden and 4 is collapsed, so a sheet left hidden earlier starts collapsed on
        // the next start.
        if (behavior != null && behavior.getState() == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Repeating the current value changes nothing here beyond the base call.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            BottomSheetBehavior behavior = this.behavior;
            // The behavior may not exist yet if no content was set; ensureContainer later reads
            // the updated field when it creates the behavior.
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
            // Back handling is only updated when the dialog has a window, using the same branch as
            // onAttachedToWindow.
            if (this.getWindow() != null) {
                f2.m_2 dismissHelper = this.dismissHelper;
                if (dismissHelper != null) {
                    boolean isCancelable = this.cancelable;
                    View sheetView = (View) dismissHelper.s;
                    c3.d_2 backDelegate = (c3.d_2) dismissHelper.q;
                    if (isCancelable) {
                        if (backDelegate != null) {
                            backDelegate.b((com.google.android.material.motion.MaterialBackHandler) dismissHelper.r, sheetView, false);
                        }
                    } else if (backDelegate != null) {
                        backDelegate.c(sheetView);
                    }
                }
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on cancel-on-touch-outside also sets cancelable to true, but by direct
        // assignment, so the behavior's hideable setting and the back handling are not touched
        // here.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int contentView) {
        // Every setContentView variant passes the container returned by wrapInContainer to the
        // base class instead of the raw content.
        super.setContentView(this.wrapInContainer(null, contentView, null));
    }

    @Override
    public final void show() {
        super.show();
        // Tracking happens after the base show, and activity may be null when no Activity was
        // found in the context chain.
        DialogTracker.track(this.activity, this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(this.wrapInContainer(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(this.wrapInContainer(view, 0, params));
    }

    /**
     * Gives onLifecycleEvent a way to reach the base dismiss without going through the overridden
     * dismiss.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
