// Stands for an R8 lambda group (ValueAnimator.AnimatorUpdateListener; the int is the case):
// 5 moves a DotsLoadingDrawable's phase, 6 steps the gesture controller's dimmed speed marks.
package B1;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.List;

import app.cinema.ui.DotsLoadingDrawable;
import app.cinema.ui.PlayerGestureController;

public final class e_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        switch (kind) {
            case 5: {
                DotsLoadingDrawable drawable = (DotsLoadingDrawable) target;
                drawable.phase = value;
                drawable.invalidateSelf();
                return;
            }
            default: {
                // The lit mark is the one the animated value is passing; the others stay dimmed.
                List views = ((PlayerGestureController) target).dimViews;
                int lit = (int) value;
                for (int i = 0; i < views.size(); i++) {
                    ((View) views.get(i)).setAlpha(i == lit ? 1.0f : 0.4f);
                }
            }
        }
    }
}
