/*
 * Fades its own alpha from 1 to 0.5 and back in 750 ms legs while it is attached and
 * aggregated-visible, if CinemaUtils.animationsEnabled allows it. Becoming hidden or detached
 * cancels the animator and restores full opacity, so the view never stays half-faded.
 */
package com.brasatia.cinema;

import ui.animation.UpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.cinema.ui.CinemaUtils;

/** 脉冲动画容器：可见时透明度在 1 与 0.5 之间往返。 */
public final class PulseLayout extends LinearLayout {
    public static final int DEFAULT_STYLE = 0;

    public PulseLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public ValueAnimator pulseAnimator;

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling on detach stops the endless animator, and resetting alpha makes a reattached
        // view start fully opaque.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = null;
        setAlpha(1f);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityAggregated(boolean show) {
        super.onVisibilityAggregated(show);
        if (show && isAttachedToWindow()) {
            // The null check keeps repeated visibility callbacks from stacking a second animator.
            if (pulseAnimator == null && CinemaUtils.animationsEnabled(getContext())) {
                ValueAnimator anim = ValueAnimator.ofFloat(1f, 0.5f);
                anim.setDuration(750L);
                // REVERSE with INFINITE goes 1→0.5 and 0.5→1, 750 ms each, so one full pulse takes
                // 1.5 s.
                anim.setRepeatMode(ValueAnimator.REVERSE);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.addUpdateListener(new UpdateListener(7, this));
                anim.start();
                pulseAnimator = anim;
            }
        } else {
            // Hidden or detached: drop the animator and restore alpha so the view is not left
            // mid-fade.
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
            pulseAnimator = null;
            setAlpha(1f);
        }
    }
}
