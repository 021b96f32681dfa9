package core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * One step of fitting the controls bar: hides one optional chip (1 line, 2 counter, 3 skip,
 * 4 next).
 */
public final class HideStep implements Function0 {
    public final View view;
    public final int step;

    public HideStep(View view, int step) {
        this.view = view;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        view.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
