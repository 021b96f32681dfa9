/*
 * Shows a given anchor view as a bottom panel inside a full-screen dialog over a scrim, optionally
 * focusing an EditText so the soft keyboard appears. showPopup moves the anchor out of its current
 * parent into the dialog, records the dialog in popup and registers the lifecycle observer.
 * dismissPopup hides the keyboard and closes that dialog, and isPopupShowing stops a second popup
 * from opening while one is visible.
 */
package app.cinema.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.callbacks.LambdaAdapter;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import views.ClickAction;


public final class SoftInputPopup {

    public final j.h_2 activity;
    public final View anchorView;
    public final I1.c_2 lifecycleObserver;
    public final int bottomPadding;
    public I3.a_2 onDismissed;
    public j.y_2 popup;

    public SoftInputPopup(j.h_2 activity, View anchorView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.anchorView = anchorView;
        // The anchor's bottom padding is captured once, before the view is ever moved into the
        // dialog.
        this.bottomPadding = anchorView.getPaddingBottom();
        this.lifecycleObserver = new I1.c_2(1, this);
    }

    /**
     * Does nothing without a dialog. Otherwise the keyboard is hidden from the focused view's
     * window first, and a failure from dismiss is swallowed.
     */
    public final void dismissPopup() {
        j.y_2 dialog = this.popup;
        if (dialog == null) {
            return;
        }
        View view = dialog.getCurrentFocus();
        if (view != null) {
            Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager manager;
            if (service instanceof InputMethodManager) {
                manager = (InputMethodManager) service;
            } else {
                manager = null;
            }
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        try {
            dialog.dismiss();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }

    public final boolean isPopupShowing() {
        Dialog dialog = this.popup;
        return dialog != null && dialog.isShowing();
    }

    public final boolean showPopup(EditText editText) {
        Object showResult;
        j.h_2 activity = this.activity;
        // Refuses to show for a finishing or destroyed activity, or while a popup is already
        // visible, and returns false.
        if (activity.isFinishing() || activity.isDestroyed() || isPopupShowing()) {
            return false;
        }
        final j.y_2 dialog = new j.y_2(activity, com.brasatia.cinema.R.style.SoftInputDialog);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(activity.getColor(com.brasatia.cinema.R.color.popup_scrim));
        root.setOnClickListener(new ClickAction(17, dialog));
        final View view = this.anchorView;
        ViewParent parent = view.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            // An Android view can have only one parent, so the anchor is detached before being
            // added to the dialog's root.
            group.removeView(view);
        }
        view.setClickable(true);
        // On screens wider than 600 dp the panel is 560 dp wide; otherwise it matches the parent
        // width. Height wraps content, and gravity 81 is bottom plus horizontal center.
        boolean isWide = activity.getResources().getDisplayMetrics().widthPixels > CinemaUtils2.dpToPx(activity, 600);
        int w = isWide ? CinemaUtils2.dpToPx(activity, 560) : -1;
        root.addView(view, new FrameLayout.LayoutParams(w, -2, 81));
        dialog.e().requestWindowFeature(1);
        dialog.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            com.bumptech.glide.e_2.z(window, false);
            // Mode 5 shows the keyboard and 2 hides it, depending on whether an EditText was
            // given; 16 adds resize so the window shrinks above the keyboard.
            window.setSoftInputMode((editText != null ? 5 : 2) | 16);
        }
        R.F_2.u(root, new LambdaAdapter(18, this));
        dialog.setOnDismissListener(new PopupDismissListener(this, dialog, 1));
        // popup is set and the observer registered before show, so a failed show must undo both,
        // as done at the end.
        this.popup = dialog;
        androidx.lifecycle.x_2 lifecycle = activity.p_3;
        I1.c_2 observer = this.lifecycleObserver;
        lifecycle.a(observer);
        try {
            dialog.show();
            showResult = Unit.INSTANCE;
        } catch (Throwable th) {
            showResult = ResultKt.createFailure(th);
        }
        if (!(showResult instanceof Result.Failure)) {
            // Only a successfully shown dialog is tracked and animated.
            DialogTracker.track(activity, dialog);
            if (CinemaUtils.isAnimationEnabled(activity)) {
                // The panel slides up 56 dp into place over 200 ms when animations are enabled.
                view.setTranslationY(CinemaUtils2.dpToPx(activity, 56));
                view.animate().translationY(0.0f).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
            }
            if (editText != null) {
                editText.requestFocus();
                // Focus is requested at once, with a further step posted 120 ms later on the
                // field.
                editText.postDelayed(new I0.I_2(this, dialog, activity, editText, 2), 120);
            }
            return true;
        }
        lifecycle.f(observer);
        this.popup = null;
        return false;
    }
}
